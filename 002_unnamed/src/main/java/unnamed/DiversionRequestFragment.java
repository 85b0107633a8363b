/*
 * Shows a dialog for adding or editing the call diversion number on a user activity and hands the
 * outcome back to the parent fragment manager as a fragment result. onCreateView inflates the
 * layout and checks that every required view is present before building the binding. It then picks
 * edit mode if the arguments carry "user_activity_model", or add mode otherwise, and wires the
 * toolbar, delete, input and contact-picker listeners. Text changes run updateSaveButtonState,
 * which enables the save item only for a valid number. Contact picks come back through the
 * listener that onViewCreated registers under "pick_contact_code".
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Save posts the chosen activity under "add_or_update_diversion_request_key". Delete posts under
 * "delete_diversion_request_key". The navigation button posts an empty bundle under the add/update
 * key. Each of these then dismisses the dialog.
 */
public class DiversionRequestFragment extends BaseDialogFragment {

    /**
     * Set once in onCreateView. The anonymous listeners and updateSaveButtonState all reach the
     * views through it, so none of them may run before onCreateView succeeds.
     */
    public DiversionRequestBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered on the activity's support fragment manager because the contact picker is
        // shown on that same manager with request key "pick_contact_code". The listener is tied to
        // the view lifecycle, so it is removed when the view is destroyed.
        requireActivity().getSupportFragmentManager().setFragmentResultListener("pick_contact_code", getViewLifecycleOwner(), new ContactResultListener(this, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.diversion_request_fragment, viewGroup, false);

        // Look up every view the layout must contain; the first missing one is reported.
        DiversionRequestBinding created = null;
        // Holds the ID of the last view looked up. When a lookup fails, the block breaks with id
        // still naming the missing view, and the error message uses that name. For example, a
        // missing delete divider leaves id at diversion_delete_divider.
        int id;
        lookup:
        {
            id = R.id.diversion_number_label;
            if ((TextView) ViewLookup.findChildViewById(id, root) == null) break lookup;
            id = R.id.diversion_number_input;
            EditText phoneNumberInput = (EditText) ViewLookup.findChildViewById(id, root);
            if (phoneNumberInput == null) break lookup;
            id = R.id.diversion_activity_label;
            if ((TextView) ViewLookup.findChildViewById(id, root) == null) break lookup;
            id = R.id.diversion_activity_spinner;
            Spinner activitySpinner = (Spinner) ViewLookup.findChildViewById(id, root);
            if (activitySpinner == null) break lookup;
            id = R.id.diversion_activity_name;
            TextView activityName = (TextView) ViewLookup.findChildViewById(id, root);
            if (activityName == null) break lookup;
            id = R.id.diversion_activity_name_layout;
            LinearLayout activityNameLayout = (LinearLayout) ViewLookup.findChildViewById(id, root);
            if (activityNameLayout == null) break lookup;
            id = R.id.diversion_delete_button;
            TextView deleteButton = (TextView) ViewLookup.findChildViewById(id, root);
            if (deleteButton == null) break lookup;
            id = R.id.diversion_delete_divider;
            View deleteDivider = ViewLookup.findChildViewById(id, root);
            if (deleteDivider == null) break lookup;
            id = R.id.diversion_request_toolbar;
            View toolbarView = ViewLookup.findChildViewById(id, root);
            if (toolbarView == null) break lookup;
            ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarView);
            id = R.id.diversion_number_row;
            if ((LinearLayout) ViewLookup.findChildViewById(id, root) == null) break lookup;
            id = R.id.diversion_number_divider;
            if (ViewLookup.findChildViewById(id, root) == null) break lookup;
            id = R.id.diversion_activity_icon;
            CircleImageView activityIcon = (CircleImageView) ViewLookup.findChildViewById(id, root);
            if (activityIcon == null) break lookup;
            id = R.id.diversion_pick_contact;
            TextView pickContactButton = (TextView) ViewLookup.findChildViewById(id, root);
            if (pickContactButton == null) break lookup;
            id = R.id.diversion_activity_row;
            if ((LinearLayout) ViewLookup.findChildViewById(id, root) == null) break lookup;
            id = R.id.diversion_request_content;
            if ((FrameLayout) ViewLookup.findChildViewById(id, root) == null) break lookup;
            id = R.id.diversion_activity_divider;
            if (ViewLookup.findChildViewById(id, root) == null) break lookup;
            // Reached only when all fifteen lookups succeeded. Labels, rows and dividers that are
            // not stored are checked only for presence.
            created = new DiversionRequestBinding((RelativeLayout) root, phoneNumberInput, activitySpinner, activityName,
                    activityNameLayout, deleteButton, deleteDivider, toolbarLayout, activityIcon, pickContactButton);
        }
        if (created == null) {
            // After reporting the missing view, the fragment returns no view and skips all of the
            // listener setup below.
            ErrorUtils.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        this.binding = created;

        ((MaterialToolbar) binding.toolbarLayout.toolbar).setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Clicks on any item other than save fall through and return false, so they are
                // not marked as handled.
                if (item.getItemId() == R.id.save) {
                    UserActivityModel activity = (UserActivityModel) DiversionRequestFragment.this.binding.activitySpinner.getSelectedItem();
                    if (activity != null) {
                        // An empty field stores null rather than an empty string. The save and
                        // delete paths therefore both leave the model without a number.
                        if (TextUtils.isEmpty(DiversionRequestFragment.this.binding.phoneNumberInput.getText())) {
                            activity.setDiversionNumber(null);
                        } else {
                            activity.setDiversionNumber(DiversionRequestFragment.this.binding.phoneNumberInput.getText().toString());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("user_activity_model", activity);
                        DiversionRequestFragment.this.getParentFragmentManager().setFragmentResult("add_or_update_diversion_request_key", bundle);
                    }
                    // The dialog closes even when the spinner has no selection. In that case no
                    // result is posted.
                    DiversionRequestFragment.this.dismiss();
                }
                return false;
            }
        });

        // Edit mode. The spinner gets a one-item adapter holding the passed model and is hidden.
        // The save handler still reads that single item through getSelectedItem, while the user
        // sees the name row instead.
        if (getArguments() != null && getArguments().containsKey("user_activity_model")) {
            UserActivityModel model = getArguments().getParcelable("user_activity_model");

            ArrayList<UserActivityModel> models = new ArrayList<>();
            models.add(model);

            // The arguments are non-null here, so the adapter keeps the list as given. Nothing is
            // filtered.
            ActivitySpinnerAdapter activitySpinnerAdapter2 = new ActivitySpinnerAdapter(getActivity(), models);

            activitySpinnerAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.binding.activitySpinner.setAdapter(activitySpinnerAdapter2);
            this.binding.activitySpinner.setVisibility(View.GONE);
            this.binding.activityNameLayout.setVisibility(View.VISIBLE);

            if (model != null) {
                this.binding.activityName.setText(model.getName());

                // The icon reflects the model's availability: one drawable for available, another
                // for unavailable.
                if (model.isAvailable()) {
                    this.binding.activityIcon.setImageResource(R.drawable.tileavatar_available);
                } else if (!model.isAvailable()) {
                    this.binding.activityIcon.setImageResource(R.drawable.tileavatar_unavailable);
                }
            }

            // Pre-fills the input with the stored number. This triggers the text watcher only if
            // it is attached by then; here it is attached later.
            this.binding.phoneNumberInput.setText(model.getDiversionNumber());

            this.binding.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The delete handler clears the number on the same model object that came from
                    // the arguments, then sends it under the delete key.
                    UserActivityModel activityModel = model;
                    activityModel.setDiversionNumber(null);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("user_activity_model", activityModel);
                    DiversionRequestFragment.this.getParentFragmentManager().setFragmentResult("delete_diversion_request_key", bundle);
                    DiversionRequestFragment.this.dismiss();
                }
            });
            this.binding.deleteButton.setVisibility(View.VISIBLE);
            this.binding.deleteDivider.setVisibility(View.VISIBLE);

            ((MaterialToolbar) binding.toolbarLayout.toolbar).setTitle(R.string.edit_call_diversion);
        } else {
            // Add mode. The spinner is offered every activity from the shared UserConfigManager,
            // minus those the adapter drops because they already have a diversion.
            FragmentActivity activity = getActivity();
            // Creates the shared instance on first use, so the activity list can be read even if
            // nothing else has set it up.
            if (UserConfigManager.instance == null) {
                UserConfigManager.instance = new UserConfigManager();
            }
            UserConfigManager manager = UserConfigManager.instance;
            ArrayList<UserActivityModel> list = manager.getAllActivities();

            ActivitySpinnerAdapter activitySpinnerAdapter3 = new ActivitySpinnerAdapter(activity, list);

            activitySpinnerAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.binding.activitySpinner.setAdapter(activitySpinnerAdapter3);

            // Delete makes sense only for an existing diversion, so the button and its divider are
            // hidden in add mode.
            this.binding.deleteButton.setVisibility(View.GONE);
            this.binding.deleteDivider.setVisibility(View.GONE);

            ((MaterialToolbar) binding.toolbarLayout.toolbar).setTitle(R.string.add_call_diversion);
        }

        ((MaterialToolbar) binding.toolbarLayout.toolbar).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                // Cancelling still posts a result, but with an empty bundle. A listener can tell
                // this apart from a save because "user_activity_model" is absent.
                DiversionRequestFragment.this.getParentFragmentManager().setFragmentResult("add_or_update_diversion_request_key", new Bundle());
                DiversionRequestFragment.this.dismiss();
            }
        });

            this.binding.phoneNumberInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
                // setText below fires this watcher again. The text is rewritten only when
                // stripping changes it, so the second pass finds equal text and stops instead of
                // looping. The cursor is moved to the end of the rewritten text.
                if (!TextUtils.isEmpty(editable)) {
                    String stripPhoneFormatting = AppUtils.stripPhoneFormatting(editable.toString());
                    if (!TextUtils.equals(stripPhoneFormatting, editable)) {
                        DiversionRequestFragment.this.binding.phoneNumberInput.setText(stripPhoneFormatting);
                        DiversionRequestFragment.this.binding.phoneNumberInput.setSelection(stripPhoneFormatting.length());
                    }
                }
                // Runs on every change, including the nested pass caused by setText, so the save
                // item always tracks the current text.
                DiversionRequestFragment.this.updateSaveButtonState();
            }
        });

        // Sets the save item's state for the pre-filled or empty input before the user types
        // anything.
        updateSaveButtonState();


        this.binding.pickContactButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The picker is told which request key to answer on. That key matches the listener
                // registered in onViewCreated.
                ContactSearchFragment contactSearchFragment = new ContactSearchFragment();
                Bundle bundle = new Bundle();
                bundle.putString("contact_request_code", "pick_contact_code");
                contactSearchFragment.setArguments(bundle);

                FragmentActivity requireActivity = DiversionRequestFragment.this.requireActivity();
                FragmentManager supportFragmentManager = requireActivity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();

                contactSearchFragment.show(transaction, "addEditFragment");

            }
        });
        return this.binding.root;
    }

    /**
     * An inner class, because its constructor reads the enclosing fragment's arguments to decide
     * whether to filter.
     */
    public final class ActivitySpinnerAdapter extends ArrayAdapter<UserActivityModel> {
        public ActivitySpinnerAdapter(FragmentActivity fragmentActivity, ArrayList<UserActivityModel> arrayList) {
            super(fragmentActivity, android.R.layout.simple_spinner_item);
            // Without arguments (adding a new diversion), activities that already have one are left out.
            if (getArguments() == null) {
                ArrayList arrayList2 = new ArrayList();
                Iterator<UserActivityModel> it = arrayList.iterator();
                while (it.hasNext()) {
                    UserActivityModel next = it.next();
                    if (next.hasDiversion()) {
                        arrayList2.add(next);
                    }
                }
                // Removal happens in a second pass. Removing inside the iterator loop would make
                // the iterator throw on the next step.
                for (int i = 0; i < arrayList2.size(); i++) {
                    arrayList.remove(arrayList2.get(i));
                }
            }
            addAll(new LinkedList(arrayList));
        }

        public View getDropDownView(int i, View view, ViewGroup viewGroup) {
            View view2;
            UserActivityModel userActivityModel = getItem(i);
            // A supplied row is reused only when the item is non-null and its activity ID is not
            // "NO_ACTIVITY_SET". A placeholder row with that ID always gets a freshly inflated
            // layout, so its icon stays in the layout's default state.
            if (userActivityModel == null || view != null && !"NO_ACTIVITY_SET".equals(userActivityModel.getActivityId())) {
                view2 = view;
            } else {
                view2 = LayoutInflater.from(getContext()).inflate(R.layout.add_edit_diversion_dropdown_row, (ViewGroup) null);
            }
            if (userActivityModel != null) {
                ((TextView) view2.findViewById(R.id.user_activity_name)).setText(userActivityModel.getName());
            }
            // The placeholder entry gets only its name. Real activities also get a visible
            // availability icon.
            if (userActivityModel != null && !"NO_ACTIVITY_SET".equals(userActivityModel.getActivityId())) {
                CircleImageView circleImageView = (CircleImageView) view2.findViewById(R.id.user_icon);
                circleImageView.setVisibility(0);
                if (userActivityModel.isAvailable()) {
                    circleImageView.setImageResource(R.drawable.tileavatar_available);
                } else {
                    circleImageView.setImageResource(R.drawable.tileavatar_unavailable);
                }
            }
            // Converts 10 dp to pixels for the current screen, truncating toward zero. At density
            // 2.0 this gives 20 px, and at 1.5 it gives 15 px.
            int convertDpToPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, getContext().getResources().getDisplayMetrics());
            // Left, top and bottom padding are replaced, while the row's existing right padding is
            // kept.
            view2.setPadding(convertDpToPixel, convertDpToPixel, view2.getPaddingRight(), convertDpToPixel);
            return view2;
        }

        /**
         * The collapsed spinner view always shows the icon, unlike the dropdown. It hides the
         * chevron that the shared row layout contains.
         */
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.add_edit_diversion_dropdown_row, (ViewGroup) null);
            }
            UserActivityModel userActivityModel = getItem(i);
            if (userActivityModel != null) {
                ((TextView) view.findViewById(R.id.user_activity_name)).setText(userActivityModel.getName());
                CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.user_icon);
                circleImageView.setVisibility(View.VISIBLE);
                if (userActivityModel.isAvailable()) {
                    circleImageView.setImageResource(R.drawable.tileavatar_available);
                } else if (!userActivityModel.isAvailable()) {
                    circleImageView.setImageResource(R.drawable.tileavatar_unavailable);
                }
            }
            view.findViewById(R.id.chevron).setVisibility(View.GONE);
            return view;
        }
    }
    /**
     * Does nothing if the toolbar has no menu yet or the menu lacks the save item.
     */
    public final void updateSaveButtonState() {
        Menu menu = ((MaterialToolbar) binding.toolbarLayout.toolbar).getMenu();
        MenuItem findItem;
        if (menu != null && (findItem = menu.findItem(R.id.save)) != null) {
            boolean isValidPhoneNumber = AppUtils.isValidPhoneNumber(this.binding.phoneNumberInput.getText().toString());
            // A disabled save shows its icon at half opacity (128 of 255). A valid number restores
            // full opacity and enables the item.
            findItem.getIcon().setAlpha(isValidPhoneNumber ? 255 : 128);
            findItem.setEnabled(isValidPhoneNumber);
        }
    }
}
