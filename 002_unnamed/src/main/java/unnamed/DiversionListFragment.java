/*
 * Lists the user's activities that have a phone-number diversion and handles adding, editing and
 * deleting them. onCreateView binds the views, builds the adapter from UserConfigManager's
 * activities and gets DiversionViewModel scoped to the host activity, which holds the loading
 * flag. onResume and swipe-to-refresh call fetchMappings. That reads the server mappings, and
 * applyMappings copies them onto the activity models and rebuilds the adapter. Tapping a row opens
 * DiversionRequestFragment to edit it. A long press opens a menu whose delete item goes through
 * showDeleteDialog, DeleteClickListener and DeleteObserver.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrizo.mobile.android.AppChecks;
import com.evrizo.mobile.android.IllegalActivityIdException;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.rx.services.activitydiversionmapping.model.DiversionMapping;
import com.evrizo.mobile.android.rx.services.activitydiversionmapping.model.DiversionMappings;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DiversionListFragment extends BaseFragment2 implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set only in onCreateView. fetchMappings callbacks, applyMappings and the adapter constructor
     * all use it, so they need the view to exist.
     */
    public DiversionBinding2 binding;
    public DiversionViewModel viewModel;
    /**
     * Replaced with a fresh instance on every applyMappings call, not updated in place.
     */
    public DiversionAdapter adapter;
    /**
     * Collects only the subscriptions started by fetchMappings. onDestroyView clears them so
     * results that arrive later are disposed of rather than delivered.
     */
    private final CompositeDisposable mappingsSubscriptions = new CompositeDisposable();

    @Override
    public void onRefresh() {
        // A swipe shows its own indicator, so unlike onResume this does not set loading. onNext
        // and onError stop the indicator.
        fetchMappings();
    }

    /**
     * Each required view is looked up in turn. missingId is set to the id being looked for before
     * each lookup, so a failure reports the first absent view. Example: if diversion_list is
     * absent, the message names diversion_list.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.diversion_list_fragment, viewGroup, false);
        int missingId = R.id.diversion_empty_text;
        TextView emptyText = (TextView) ViewFinder.find(R.id.diversion_empty_text, view);
        if (emptyText != null) {
            missingId = R.id.diversion_list;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.diversion_list, view);
            if (recyclerView != null) {
                missingId = R.id.diversion_add_button;
                FloatingActionButton addButton = (FloatingActionButton) ViewFinder.find(R.id.diversion_add_button, view);
                if (addButton != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    missingId = R.id.diversion_swipe_refresh;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.find(R.id.diversion_swipe_refresh, view);
                    if (swipeRefresh != null) {
                        this.binding = new DiversionBinding2(root, emptyText, recyclerView, addButton, swipeRefresh);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // UserConfigManager is a lazily created singleton. The same null check is
                        // repeated before every use in this class.
                        if (UserConfigManager.instance == null) {
                            UserConfigManager.instance = new UserConfigManager();
                        }
                        // The adapter constructor keeps only activities that have a diversion and
                        // updates the empty text and the add button, so binding must already be
                        // assigned.
                        this.adapter = new DiversionAdapter(UserConfigManager.instance.getAllActivities());
                        this.binding.recyclerView.setAdapter(this.adapter);
                        this.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                        this.binding.swipeRefresh.setOnRefreshListener(this);
                        // 1 is SwipeRefreshLayout's DEFAULT indicator size.
                        this.binding.swipeRefresh.setSize(1);
                        this.binding.addButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The add button opens the dialog without arguments, while row
                                // clicks pass the model under "user_activity_model". Both use the
                                // "addEditFragment" tag.
                                DialogFragment dialog = new DiversionRequestFragment();
                                FragmentManager supportFragmentManager = DiversionListFragment.this.requireActivity().getSupportFragmentManager();
                                dialog.show(supportFragmentManager.beginTransaction(), "addEditFragment");
                            }
                        });
                        FragmentActivity activity = requireActivity();
                        // The ViewModel comes from the activity's store, not the fragment's, so it
                        // outlives this view and is shared with anything else in the activity that
                        // asks for DiversionViewModel.
                        ViewModelStore viewModelStore = ((androidx.lifecycle.ViewModelStoreOwner) activity).getViewModelStore();
                        ViewModelProvider.Factory defaultViewModelProviderFactory = ((HasDefaultViewModelProviderFactory) activity)
                                .getDefaultViewModelProviderFactory();
                        CreationExtras defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) activity)
                                .getDefaultViewModelCreationExtras();
                        ViewModelProvider lookup = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory,
                                defaultViewModelCreationExtras);
                        kotlin.reflect.KClass<DiversionViewModel> typeRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DiversionViewModel.class);
                        String qualifiedName = typeRef.getQualifiedName();
                        if (qualifiedName != null) {
                            // The key is ViewModelProvider's default key prefix plus the class
                            // name, the same key a plain get(Class) lookup would use.
                            this.viewModel = lookup.get(
                                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), typeRef);
                            return this.binding.root;
                        }
                        // Reached only when the class has no qualified name, as with local or
                        // anonymous classes.
                        Checks.fail("Local and anonymous classes can not be ViewModels");
                        return null;
                    }
                }
            }
        }
        // Reached when any required view is missing. The message carries the resource name of
        // missingId.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onDestroyView() {
        // Disposing pending fetches before super keeps their callbacks from touching binding after
        // the view is gone.
        this.mappingsSubscriptions.clear();
        setLoading(false);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading is turned on before every fetch here, so each return to the screen shows it
        // until onNext or onError turns it off.
        setLoading(true);
        fetchMappings();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        // Both listeners are tied to the view lifecycle owner, so they are removed with the view
        // and registered again the next time it is created.
        supportFragmentManager.setFragmentResultListener("add_or_update_diversion_request_key", getViewLifecycleOwner(), new DiversionUpdatedListener(this, 0));
        supportFragmentManager.setFragmentResultListener("delete_diversion_request_key", getViewLifecycleOwner(), new DiversionDeletedListener(this, 0));
    }

    /**
     * Does nothing when detached or given null. Confirming runs DeleteClickListener for this
     * model; cancelling clears the loading state and dismisses.
     */
    public void showDeleteDialog(UserActivityModel userActivityModel) {
        Activity activity = getActivity();
        if (activity == null || userActivityModel == null) {
            return;
        }
        String string = getString(R.string.event_delete_confirm);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        builder.setMessage(string);
        // Loading is not turned off on this path. It stays on until the delete flow's fetch fails
        // or its refresh completes.
        builder.setPositiveButton(getString(R.string.ok), new DeleteClickListener(this, userActivityModel));
        final DialogInterface.OnClickListener cancelClickListener = new CancelClickListener();
        // The long-press delete item turns loading on before opening this dialog, so the negative
        // button and onCancel both turn it off to leave no path that keeps it on.
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                DiversionListFragment.this.setLoading(false);
                cancelClickListener.onClick(dialogInterface, i);
            }
        });
        // Covers back-press and outside-touch cancellation, which the button listeners do not see.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                DiversionListFragment.this.setLoading(false);
            }
        });
        builder.show();
    }

    /**
     * Reads all mappings from the server and applies them to the shared activity list. An error
     * clears the loading state and the refresh indicator.
     */
    public void fetchMappings() {
        EvrizoApplication app = EvrizoApplication.instance;
        // Each call builds a new API object and subscribes again. Overlapping calls from onResume
        // and swipe can both be pending, and each is added to mappingsSubscriptions on subscribe.
        DiversionApi.create(EvrizoApplication.Companion.getAppContext()).getMappings().subscribeOn(RxSchedulers.ioScheduler).observeOn(RxSchedulers2.getScheduler()).subscribe(new RxObserver() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                DiversionListFragment.this.binding.swipeRefresh.setRefreshing(false);
                DiversionListFragment.this.setLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                DiversionListFragment.this.mappingsSubscriptions.add(disposable);
            }

            @Override
            public void onNext(Object obj) {
                DiversionMappings diversionMappings = (DiversionMappings) obj;
                // The order is: stop the swipe indicator, apply the data, refresh the options
                // menu, then turn loading off.
                DiversionListFragment.this.binding.swipeRefresh.setRefreshing(false);
                DiversionListFragment.applyMappings(DiversionListFragment.this, diversionMappings.diversionMappingList);
                if (DiversionListFragment.this.getActivity() != null) {
                    DiversionListFragment.this.getActivity().invalidateOptionsMenu();
                }
                DiversionListFragment.this.setLoading(false);
            }
        });
    }

    /**
     * Static, and takes the fragment explicitly. It first clears every activity's phone number,
     * then sets the numbers from the mappings, so an activity whose mapping no longer exists on
     * the server ends up with no number. Example: activities A, B and C with mappings [A to n1]
     * leave A with n1 and B and C with null.
     */
    public static void applyMappings(DiversionListFragment diversionListFragment, List<DiversionMapping> list) {
        if (UserConfigManager.instance == null) {
            UserConfigManager.instance = new UserConfigManager();
        }
        for (UserActivityModel userActivityModel : UserConfigManager.instance.getAllActivities()) {
            userActivityModel.setPhoneNumber(null);
        }
        for (DiversionMapping diversionMapping : list) {
            try {
                if (UserConfigManager.instance == null) {
                    UserConfigManager.instance = new UserConfigManager();
                }
                // An activity id that UserConfigManager doesn't know raises
                // IllegalActivityIdException. That is logged and the mapping is skipped, so the
                // rest still apply.
                UserConfigManager.instance.getActivity(diversionMapping.activityId).setPhoneNumber(diversionMapping.phoneNumber);
            } catch (IllegalActivityIdException e) {
                e.printStackTrace();
            }
        }
        if (UserConfigManager.instance == null) {
            UserConfigManager.instance = new UserConfigManager();
        }
        // A new adapter is built from the updated activities. Its constructor filters them again
        // and resets the empty text and the add button.
        diversionListFragment.adapter = diversionListFragment.new DiversionAdapter(UserConfigManager.instance.getAllActivities());
        diversionListFragment.binding.recyclerView.setAdapter(diversionListFragment.adapter);
        diversionListFragment.adapter.notifyDataSetChanged();
    }

    /**
     * Skipped while detached. viewModel is assigned only in onCreateView, so this relies on
     * onCreateView having run.
     */
    public void setLoading(boolean z) {
        if (getActivity() != null) {
            this.viewModel.setLoading(z);
        }
    }

    /**
     * An inner class: its constructor writes to the fragment's binding and reads the host
     * activity, so it must be created after onCreateView.
     */
    public final class DiversionAdapter extends RecyclerView.Adapter<DiversionAdapter.DiversionViewHolder> {
        public final ArrayList<UserActivityModel> items;

        public DiversionAdapter(ArrayList<UserActivityModel> arrayList) {
            // z ends up true when at least one activity still lacks a diversion, which is when the
            // add button can be useful.
            boolean z;
            boolean enabled = false;
            ArrayList arrayList2 = new ArrayList();
            // Only activities that already have a diversion are listed
            for (int i = 0; i < arrayList.size(); i++) {
                UserActivityModel userActivityModel = arrayList.get(i);
                if (!userActivityModel.hasDiversion()) {
                    arrayList2.add(userActivityModel);
                }
            }
            for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                // Rows without a diversion are removed from the list passed in, which then becomes
                // items.
                arrayList.remove((UserActivityModel) arrayList2.get(i2));
            }
            if (arrayList2.size() != 0) {
                z = true;
            } else {
                z = false;
            }
            this.items = arrayList;
            // 0 is View.VISIBLE and 4 is View.INVISIBLE. The empty text shows only when no
            // activity has a diversion.
            if (arrayList.size() == 0) {
                DiversionListFragment.this.binding.emptyText.setVisibility(0);
            } else {
                DiversionListFragment.this.binding.emptyText.setVisibility(4);
            }
            if (DiversionListFragment.this.getActivity() != null) {
                DiversionListFragment.this.getActivity().invalidateOptionsMenu();
            }
            boolean allowed = AppChecks.isEditingEnabled(DiversionListFragment.this.getActivity());
            // The button is enabled only if editing is allowed and some activity can still get a
            // diversion. Example: three activities, all with diversions, give z false, so the
            // button is disabled at alpha 128 whatever isEditingEnabled returns.
            if (allowed && z) {
                enabled = true;
            }
            DiversionListFragment.this.binding.addButton.setEnabled(enabled);
            DiversionListFragment.this.binding.addButton.setImageAlpha(enabled ? 255 : 128);
        }

        @Override
        public int getItemCount() {
            ArrayList<UserActivityModel> arrayList = this.items;
            // items is always assigned in the constructor. The check just keeps the count at 0 if
            // it were null.
            if (arrayList == null) {
                return 0;
            }
            return arrayList.size();
        }

        @Override
        public void onBindViewHolder(DiversionViewHolder diversionViewHolder, int i) {
            UserActivityModel userActivityModel = this.items.get(i);
            DiversionItemBinding diversionItemBinding = diversionViewHolder.binding;
            TextView textView = diversionItemBinding.nameText;
            TextView textView2 = diversionItemBinding.numberText;
            CircleImageView circleImageView = diversionItemBinding.icon;
            textView.setText(userActivityModel.getName());
            // The badge shows availability. The second isAvailable check is the negation of the
            // first, so exactly one badge is set.
            if (userActivityModel.isAvailable()) {
                circleImageView.setImageResource(R.drawable.chat_badge_available);
            } else if (!userActivityModel.isAvailable()) {
                circleImageView.setImageResource(R.drawable.chat_badge_unavailable);
            }
            if (userActivityModel.hasDiversion()) {
                textView2.setText(userActivityModel.getPhoneNumber());
                textView2.setVisibility(0);
            } else {
                // INVISIBLE rather than GONE keeps the number's space in the layout.
                textView2.setVisibility(4);
            }
            // The model is stored as the row tag. The click and long-press handlers read it from
            // the tag, so they always act on the model currently bound to the row.
            diversionViewHolder.itemView.setTag(userActivityModel);
        }

        @Override
        public DiversionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated with no parent, so the item root's layout params from XML are not applied
            // against the RecyclerView.
            View view = LayoutInflater.from(DiversionListFragment.this.getActivity()).inflate(R.layout.diversion_item, null, false);
            // Same first-missing-view check as onCreateView. The number row and the divider are
            // only checked for presence and are not kept in the binding.
            int missingId = R.id.diversion_item_name;
            TextView nameText = (TextView) ViewFinder.find(R.id.diversion_item_name, view);
            if (nameText != null) {
                missingId = R.id.diversion_item_number_row;
                if (ViewFinder.find(R.id.diversion_item_number_row, view) != null) {
                    missingId = R.id.diversion_item_number;
                    TextView numberText = (TextView) ViewFinder.find(R.id.diversion_item_number, view);
                    if (numberText != null) {
                        missingId = R.id.diversion_item_divider;
                        if (ViewFinder.find(R.id.diversion_item_divider, view) != null) {
                            missingId = R.id.diversion_item_icon;
                            CircleImageView icon = (CircleImageView) ViewFinder.find(R.id.diversion_item_icon, view);
                            if (icon != null) {
                                DiversionItemBinding diversionItemBinding = new DiversionItemBinding((ConstraintLayout) view, nameText, numberText, icon);
                                return new DiversionViewHolder(diversionItemBinding);
                            }
                        }
                    }
                }
            }
            Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
        }

        /**
         * The holder is its own click and long-click listener, registered once in the constructor
         * for the life of the holder.
         */
        public final class DiversionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
            public final DiversionItemBinding binding;

            public DiversionViewHolder(DiversionItemBinding diversionItemBinding) {
                super(diversionItemBinding.root);
                this.binding = diversionItemBinding;
                View view = this.itemView;
                view.setOnClickListener(this);
                view.setOnLongClickListener(this);
            }

            @Override
            public void onClick(View view) {
                DiversionRequestFragment diversionRequestFragment = new DiversionRequestFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("user_activity_model", (UserActivityModel) this.itemView.getTag());
                diversionRequestFragment.setArguments(bundle);
                FragmentManager supportFragmentManager = DiversionListFragment.this.requireActivity().getSupportFragmentManager();
                diversionRequestFragment.show(supportFragmentManager.beginTransaction(), "addEditFragment");
            }

            @Override
            public boolean onLongClick(View view) {
                // The menu is anchored to the row's name text.
                PopupMenu popupMenu = new PopupMenu(DiversionListFragment.this.getActivity(), this.binding.nameText);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.menu_diversion_edit) {
                            DiversionRequestFragment diversionRequestFragment = new DiversionRequestFragment();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("user_activity_model", (UserActivityModel) DiversionViewHolder.this.itemView.getTag());
                            diversionRequestFragment.setArguments(bundle);
                            FragmentManager supportFragmentManager = DiversionListFragment.this.requireActivity().getSupportFragmentManager();
                            diversionRequestFragment.show(supportFragmentManager.beginTransaction(), "addEditFragment");
                            return true;
                        }
                        if (item.getItemId() == R.id.menu_diversion_delete) {
                            UserActivityModel tag = (UserActivityModel) DiversionViewHolder.this.itemView.getTag();
                            // Loading is turned on before the dialog opens. showDeleteDialog's
                            // cancel paths and the delete flow's callbacks turn it off.
                            DiversionListFragment.this.setLoading(true);
                            DiversionListFragment.this.showDeleteDialog(tag);
                            return true;
                        }
                        // Returning false leaves any other menu item unhandled.
                        return false;
                    }
                });
                popupMenu.inflate(R.menu.diversion_item_menu);
                popupMenu.show();
                // The dismiss listener does nothing, so closing the menu without choosing an item
                // leaves the state as it was.
                popupMenu.setOnDismissListener(new MenuDismissListener());
                return true;
            }
        }
    }
}
