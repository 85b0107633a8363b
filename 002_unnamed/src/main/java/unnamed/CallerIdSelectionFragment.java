/*
 * Shows a selectable list of outbound caller ids and lets the user pick one or go anonymous. The
 * list is fetched over the network with a Volley request each time the fragment resumes. The
 * loaded list is held in callerIds, the adapter shows the non-anonymous entries, and each bound
 * row is recorded in radioViews so a click can uncheck the other rows and findCheckedCallerId can
 * read the checked one. initialSelection is the entry the server flagged selected, and
 * currentSelection is the user's pick. The save menu item is enabled or dimmed by comparing these
 * two by reference, or by whether a row is checked. When the list has an anonymous entry, a switch
 * appears; turning it off hides the list and selects that entry.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.evrizo.mobile.android.CallerId;
import com.evrizo.mobile.android.CallerIdsErrorListener;
import com.evrizo.mobile.android.CallerIdsManager;
import com.evrizo.mobile.android.CallerIdsResponseListener;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.WeakHashMap;

public class CallerIdSelectionFragment extends BaseFragment {
    public CallerIdAdapter adapter;
    /**
     * Replaced by the loaded list on each successful fetch, including any anonymous entry. The
     * adapter keeps the list it was created with and is refilled with only the non-anonymous
     * entries.
     */
    public ArrayList<CallerId> callerIds = new ArrayList<CallerId>();
    public ListView listView;
    public MaterialToolbar toolbar;

    /**
     * Maps each adapter position to the row view last bound there. Loops read every entry, so
     * positions need not be contiguous from 0.
     */
    public final HashMap<Integer, View> radioViews = new HashMap<Integer, View>();
    public View emptyView;
    public MaterialSwitch callerIdSwitch = null;
    /**
     * The entry flagged selected in the last loaded list, or null. currentSelection is set equal
     * to it after each load and then follows row clicks and the switch. Comparisons between the
     * two use references, so a matching but distinct object counts as a change.
     */
    public CallerId initialSelection = null;
    public CallerId currentSelection = null;
    /**
     * True while a fetch is in flight; bound to the toolbar's progress indicator in onViewCreated.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public final class CallerIdAdapter extends ArrayAdapter<CallerId> {
        /**
         * The same list object the ArrayAdapter base holds, so the adapter's clear() and addAll()
         * change what getItem and getView read here.
         */
        public final ArrayList<CallerId> callerIds;

        public CallerIdAdapter(Context context, ArrayList<CallerId> items) {
            super(context, android.R.layout.select_dialog_item, items);
            this.callerIds = items;
        }

        @Override
        public final CallerId getItem(int index) {
            return this.callerIds.get(index);
        }

        /**
         * Binds a row and records it under its position. A row matching currentSelection is
         * programmatically clicked, as is the row the server flagged selected when nothing is
         * chosen yet. That click sets currentSelection, checks the row's radio button and unchecks
         * every other recorded row. Other rows are unchecked explicitly because a recycled view
         * may still carry a checked radio button.
         */
        @Override
        public final View getView(int index, View convertView, ViewGroup parent) {
            EvrizoApplication app = EvrizoApplication.instance;
            EvrizoApplication application = EvrizoApplication.instance;
            CallerId callerId = this.callerIds.get(index);
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.callerid_row, parent, false);
            }
            TextView title = convertView.findViewById(R.id.caller_name);
            TextView details = convertView.findViewById(R.id.sippay);
            RadioButton radioButton = convertView.findViewById(R.id.callerid_radio_button);
            title.setText(callerId.getName());
            CallerIdsManager.getInstance().getClass();
            details.setText(CallerIdsManager.getDescription(callerId, application));
            convertView.setTag(callerId);
            radioViews.put(index, convertView);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CallerId callerId = (CallerId) view.getTag();
                    currentSelection = callerId;
                    ((RadioButton) view.findViewById(R.id.callerid_radio_button)).setChecked(true);
                    for (View view1 : radioViews.values()) {
                        // Uses matches, not identity, so every recorded row equal to the clicked
                        // entry stays checked.
                        if (!callerId.matches((CallerId) view1.getTag())) {
                            ((RadioButton) view1.findViewById(R.id.callerid_radio_button)).setChecked(false);
                        }
                    }
                    // Compared by reference: clicking back onto the initially selected object
                    // disables save again.
                    CallerIdSelectionFragment.this.updateMenuItemState(initialSelection != currentSelection);
                }
            });
            // Anonymous entries never show as rows; they are chosen through the switch instead.
            if (callerId.getType() == CallerIdsManager.CallerIdType.ANONYMOUS) {
                convertView.setVisibility(View.GONE);
            }
            CallerId currentSelection = CallerIdSelectionFragment.this.currentSelection;
            if (currentSelection == null ? callerId.isSelected() : currentSelection.matches(callerId)) {
                convertView.callOnClick();
            } else {
                radioButton.setChecked(false);
            }
            return convertView;
        }
    }

    /**
     * Sets loading and then queues a GET (method 0) for the caller-id URL on the shared request
     * queue. The response and error listeners forward to the callback below, which clears loading
     * in either case.
     */
    public final void loadCallerIds() {
        this.loading.setValue(true);
        CallerIdsManager manager = CallerIdsManager.getInstance();
        CallerIdsManager.LoadCallback callerIdLoadCallback = new CallerIdsManager.LoadCallback() {
            @Override
            public final void onError() {
                CallerIdSelectionFragment.this.loading.setValue(false);
                FragmentActivity activeActivity = CallerIdSelectionFragment.this.getActivity();
                if (activeActivity != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activeActivity);
                    builder.setCancelable(false);
                    builder.setMessage(R.string.callerid_load_failed);
                    builder.setPositiveButton(R.string.callerid_retry, new DismissOnClick(CallerIdSelectionFragment.this));
                    builder.setOnCancelListener(new ErrorDialogCancelListener(CallerIdSelectionFragment.this));
                    builder.show();
                }
            }

            @Override
            public final void onLoaded(ArrayList<CallerId> loaded) {
                CallerIdSelectionFragment.this.loading.setValue(false);
                CallerIdSelectionFragment.this.adapter.clear();
                CallerIdSelectionFragment.this.callerIds = loaded;
                CallerIdSelectionFragment.this.refreshView();
                ArrayAdapter<CallerId> arrayAdapter = CallerIdSelectionFragment.this.adapter;
                ArrayList visible = new ArrayList<CallerId>();
                for (int i = 0; i < CallerIdSelectionFragment.this.callerIds.size(); i++) {
                    CallerId callerId = CallerIdSelectionFragment.this.callerIds.get(i);
                    if (callerId.getType() != CallerIdsManager.CallerIdType.ANONYMOUS) {
                        visible.add(callerId);
                    }
                }
                arrayAdapter.addAll(visible);
                CallerIdSelectionFragment.this.initialSelection = null;
                // The first entry flagged selected becomes initialSelection. For example, with [A,
                // B flagged, C flagged] it is B; if no entry is flagged it stays null.
                if (CallerIdSelectionFragment.this.callerIds != null) {
                    Iterator<CallerId> it = CallerIdSelectionFragment.this.callerIds.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        CallerId next = it.next();
                        if (next.isSelected()) {
                            CallerIdSelectionFragment.this.initialSelection = next;
                            break;
                        }
                    }
                }
                CallerIdSelectionFragment.this.currentSelection = CallerIdSelectionFragment.this.initialSelection;
                CallerIdSelectionFragment.this.updateMenuItemState(false);
                CallerIdSelectionFragment.this.adapter.notifyDataSetChanged();
            }
        };
        manager.getClass();
        com.android.volley.toolbox.JsonObjectRequest fieldsRequest = new com.android.volley.toolbox.JsonObjectRequest(0, CallerIdsManager.getCallerIdsUrl(false), null, new CallerIdsResponseListener(manager, callerIdLoadCallback), new CallerIdsErrorListener(callerIdLoadCallback));
        EvrizoApplication app = EvrizoApplication.instance;
        EvrizoApplication.instance.getNetworkManager().getRequestQueue().add(fieldsRequest);
    }

    /**
     * A disabled save item has its icon dimmed to alpha 128 of 255. Nothing happens if the toolbar
     * menu lacks the save item.
     */
    public final void updateMenuItemState(boolean enabled) {
        Menu menu = this.toolbar.getMenu();
        if (menu != null) {
            MenuItem save = menu.findItem(R.id.callerid_save_button);
            if (save != null) {
                save.getIcon().setAlpha(enabled ? 255 : 128);
                save.setEnabled(enabled);
            }
        }
    }

    
    /**
     * The adapter is created only once and reused when the view is recreated. refreshView needs
     * listView, emptyView and the switch, so it must run after they are looked up.
     */
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.callerid_selection, container, false);
        if (this.adapter == null) {
            this.adapter = new CallerIdAdapter(inflate.getContext(), this.callerIds);
        }
        this.toolbar = inflate.findViewById(R.id.toolbar);
        this.emptyView = inflate.findViewById(R.id.callerid_list_empty_container);
        this.callerIdSwitch = this.emptyView.findViewById(R.id.callerid_switch);
        updateMenuItemState(false);
        this.listView = inflate.findViewById(R.id.callerid_list_listview);
        this.listView.setAdapter(this.adapter);
        this.emptyView.setVisibility(View.GONE);
        this.callerIdSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                CallerIdSelectionFragment fragment = CallerIdSelectionFragment.this;
                if (z) {
                    fragment.listView.setVisibility(View.VISIBLE);
                    fragment.currentSelection = fragment.findCheckedCallerId();
                    fragment.updateMenuItemState(fragment.currentSelection != null);
                    return;
                }
                fragment.listView.setVisibility(View.GONE);
                fragment.currentSelection = fragment.findAnonymousCallerId();
                fragment.updateMenuItemState(fragment.initialSelection != fragment.currentSelection);
            }
        });
        refreshView();
        return inflate;
    }
    
    public final void onResume() {
        super.onResume();
        loadCallerIds();
    }
    
    /**
     * The toolbar is set up here only when the fragment is shown as a dialog.
     */
    public final void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        setupToolbar();
    }
    
    /**
     * Navigation clicks go to a DialogDismissListener, the progress indicator follows loading, and
     * menu clicks go to CallerIdMenuListener.
     */
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MaterialToolbar navToolbar = this.toolbar;
        DialogDismissListener dismissListener = new DialogDismissListener(this);
        WeakHashMap<AppCompatActivity, WeakReference<MaterialToolbar>> toolbars = NavToolbarSetup.toolbars;
        navToolbar.getClass();
        navToolbar.setStateListAnimator(null);
        navToolbar.setNavigationOnClickListener(dismissListener);
        NavToolbarSetup.bindProgress(this, this.loading, false);
        this.toolbar.setTitle(R.string.outbound_caller_id);
        this.toolbar.setOnMenuItemClickListener(new CallerIdMenuListener(this));
    }

    /**
     * With no entries, or no anonymous entry, the switch area is hidden and the list is shown.
     * Otherwise the switch area is shown and the list follows the switch's current state. The
     * switch is then set checked unless the first anonymous entry is flagged selected.
     */
    public final void refreshView() {
        boolean z = true;
        if (this.callerIds == null || this.callerIds.size() == 0 || findAnonymousCallerId() == null) {
            this.listView.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
            if (this.initialSelection == this.currentSelection) {
                z = false;
            }
            updateMenuItemState(z);
            return;
        }
        this.emptyView.setVisibility(View.VISIBLE);
        if (this.callerIdSwitch.isChecked()) {
            this.listView.setVisibility(View.VISIBLE);
            updateMenuItemState(findCheckedCallerId() != null && findCheckedCallerId().getType() != CallerIdsManager.CallerIdType.ANONYMOUS);
        } else {
            this.listView.setVisibility(View.GONE);
            if (this.initialSelection == this.currentSelection) {
                z = false;
            }
            updateMenuItemState(z);
        }
        // hasCallerIds ends true only when the first anonymous entry is flagged selected; the loop
        // stops at that first anonymous entry either way.
        boolean hasCallerIds = false;
        for (int i = 0; i < this.callerIds.size(); i++) {
            CallerId callerId = this.callerIds.get(i);
            if (callerId.getType() == CallerIdsManager.CallerIdType.ANONYMOUS) {
                if (callerId.isSelected()) {
                    hasCallerIds = true;
                }
                break;
            }
        }
        // setChecked runs the switch listener only when the state actually changes. That listener
        // then resets list visibility, currentSelection and the save state for the new position.
        this.callerIdSwitch.setChecked(!hasCallerIds);
    }

    public final CallerId findAnonymousCallerId() {
        for (int i = 0; i < this.callerIds.size(); i++) {
            CallerId callerId = this.callerIds.get(i);
            if (callerId.getType() == CallerIdsManager.CallerIdType.ANONYMOUS) {
                return callerId;
            }
        }
        return null;
    }

    /**
     * Copies radioViews into a TreeMap so rows are checked in ascending position order and the
     * lowest checked position wins. Returns null when no recorded row is checked, including before
     * any row has been bound.
     */
    public final CallerId findCheckedCallerId() {
        for (View itemView : new TreeMap<Integer, View>(this.radioViews).values()) {
            CallerId callerId = (CallerId) itemView.getTag();
            if (((RadioButton) itemView.findViewById(R.id.callerid_radio_button)).isChecked()) {
                return callerId;
            }
        }
        return null;
    }
}
