/*
 * Lists contacts from ContactsProvider's two URIs in a RecyclerView; the selected tab and the
 * trimmed search text choose which URI, selection and sort order are queried. Typing is debounced
 * by 300 ms before showContacts(query, true) runs. On the ALL tab with a non-empty query, that
 * call asks ContactsManager to fetch and turns loading on, and the CONTACT_SYNC_STATE broadcast
 * turns it off again. onStart registers the content observer and the receiver, and onStop removes
 * them together with any pending search. The observer redraws from the provider whenever rows
 * change. The rows pass through ContactList into RowsAdapter, which diffs them.
 */
package com.evrizo.mobile.android.ui.fragments;

import androidx.recyclerview.widget.DiffUtil;
import unnamed.ContactDiffCallback;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.ContactsManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.providers.ContactsProvider;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactStatus;
import com.evrizo.mobile.android.rx.services.contacts.model.PresenceDTO;
import com.evrizo.mobile.android.ui.contacts.ContactsFilter;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.evrizo.mobile.android.permissions.PermissionsHandler;
import unnamed.ContactDeleteClickListener;
import unnamed.ContactsLoadingObserver;
import unnamed.ContactsPermissionResultCallback;
import unnamed.DialogClickAction;
import unnamed.NavigationHelper;
import unnamed.PhoneNumber;

/**
 * The contacts list: its tabs (every known contact, the buddy list, the personal contacts), a search
 * that asks the back end for directory matches, and the contacts provider's rows. A contact opens its
 * details; a personal contact can be deleted with a long press, another given a status (with the contact-status feature).
 */
public final class ContactsListFragmentRx extends Fragment {
    /**
     * Runs the debounced search, and also the observer's onChange because the observer is built
     * with this handler, so both run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Owns the shown list; showContacts refills it in place.
     */
    public final ContactList contactList = new ContactList();
    /**
     * ALL matches the first tab, which is the one selected at start.
     */
    public ContactsFilter filter = ContactsFilter.ALL;
    /**
     * Holds the trimmed search text, and is empty when no search is entered.
     */
    public String query = "";
    public View emptyView;
    public LinearProgressIndicator progressIndicator;
    /** Whether a search of the back end runs; ContactsLoadingObserver shows it on the progress bar. */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    /** A search (or sync) of the back end ended: ContactsManager's CONTACT_SYNC_STATE, success or error. */
    public final BroadcastReceiver syncStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with the sync action ends the loading state, whatever its result.
            loading.setValue(false);
        }
    };
    public RowsAdapter adapter;
    /**
     * Reads query when it runs rather than when it is posted, so it always searches the latest
     * text.
     */
    public final Runnable searchRunnable = () -> showContacts(query, true);
    /** The row that asks for the phone's contacts while their permissions are missing. */
    public View permissionView;
    /** Asks for the contacts permissions from that row; the answer goes to ContactsPermissionResultCallback. */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ContactsPermissionResultCallback(this));
    public final ContentObserver observer = new ContentObserver(handler) {
        @Override
        public void onChange(boolean selfChange) {
            // Changes that arrive while the fragment is detached are ignored; a redraw never
            // fetches from the back end.
            if (isAdded()) {
                showContacts(query, false);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contacts_list_fragment, container, false);
        emptyView = view.findViewById(R.id.contacts_empty);
        progressIndicator = view.findViewById(R.id.contacts_progress);
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed.
        loading.observe(getViewLifecycleOwner(), new ContactsLoadingObserver(this));
        RecyclerView list = view.findViewById(R.id.contacts_list);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new RowsAdapter();
        list.setAdapter(adapter);
        permissionView = view.findViewById(R.id.contacts_permission);
        // Tapping the row asks for contact read, contact write and account permissions together.
        permissionView.setOnClickListener(v -> permissionLauncher.launch(new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.GET_ACCOUNTS"}));
        TabLayout tabs = view.findViewById(R.id.contacts_tabs);
        tabs.addTab(tabs.newTab().setText(R.string.contacts_tab_all));
        tabs.addTab(tabs.newTab().setText(R.string.contacts_tab_favorites));
        tabs.addTab(tabs.newTab().setText(R.string.contacts_tab_personal));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions index the enum, so the tabs must be added in ContactsFilter's
                // order: 0 is ALL, 1 is FAVORITES, 2 is PERSONAL.
                filter = ContactsFilter.values()[tab.getPosition()];
                // Switching tabs queries the provider again, without a back-end fetch.
                showContacts(query, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        ((EditText) view.findViewById(R.id.contacts_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke cancels the pending search and posts a new one; for example,
                // typing "ann" with 100 ms between keys runs a single search 300 ms after the last
                // "n".
                query = s.toString().trim();
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, 300L);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // notifyForDescendants is true, so changes to paths below each URI, such as the search
        // path, also trigger a redraw.
        requireContext().getContentResolver().registerContentObserver(ContactsProvider.contactsUri, true, observer);
        requireContext().getContentResolver().registerContentObserver(ContactsProvider.rawContactsUri, true, observer);
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app.
        ContextCompat.registerReceiver(requireContext(), syncStateReceiver, new IntentFilter("CONTACT_SYNC_STATE"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContactsManager.getInstance().scheduleSync();
        // Shows the stored rows right away, without waiting for the sync.
        showContacts(query, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes a pending search so that it cannot run while the fragment is stopped.
        handler.removeCallbacks(searchRunnable);
        requireContext().getContentResolver().unregisterContentObserver(observer);
        requireContext().unregisterReceiver(syncStateReceiver);
    }

    public ContactsFilter getFilter() {
        return filter;
    }

    /**
     * Shows the stored contacts of the selected tab that match the query; with fetch, a search of
     * every contact also asks the back end for the directory's matches, which come in through the
     * provider.
     */
    public void showContacts(String query, boolean fetch) {
        // The permission row shows while any of the contacts permissions is still missing.
        permissionView.setVisibility(PermissionsHandler.hasAllPermissions(PermissionsHandler.getInstance().contactsPermissions) ? View.GONE : View.VISIBLE);
        // Only the ALL tab with non-empty text asks the back end; the empty text and the other
        // tabs read only the provider.
        if (fetch && filter == ContactsFilter.ALL && !TextUtils.isEmpty(query)) {
            ContactsManager.getInstance().fetchContacts(query);
            loading.setValue(true);
        }
        Cursor cursor;
        // FAVORITES reads all of contactsUri, unsorted and unfiltered; the query is applied in the
        // loop below.
        if (filter == ContactsFilter.FAVORITES) {
            cursor = requireContext().getContentResolver().query(ContactsProvider.contactsUri, null, null, null, null);
        } else if (filter == ContactsFilter.PERSONAL) {
            // PERSONAL reads the raw rows whose type is "PERSONAL", sorted by first name.
            cursor = requireContext().getContentResolver().query(ContactsProvider.rawContactsUri, null, "type = ?",
                    new String[]{"PERSONAL"}, "fname");
        } else if (TextUtils.isEmpty(query)) {
            cursor = requireContext().getContentResolver().query(ContactsProvider.rawContactsUri, null, null, null, "fname");
        } else {
            // A search on ALL appends the encoded text as a path segment, so "a b" becomes
            // "a%20b", and the provider does the matching.
            cursor = requireContext().getContentResolver().query(Uri.withAppendedPath(ContactsProvider.contactsUri, Uri.encode(query)),
                    null, null, null, "fname");
        }
        List<ContactDTO> rows = new ArrayList<>();
        // A null cursor leaves the list empty, so the empty text shows.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    ContactDTO contact = new ContactDTO();
                    contact.setId(column(cursor, "id"));
                    contact.setFirstname(column(cursor, "fname"));
                    contact.setLastname(column(cursor, "lname"));
                    contact.setCompany(column(cursor, "company"));
                    contact.setPreferredNumber(column(cursor, "pnumber"));
                    // The same "type" column fills both the type and the contact type.
                    contact.setType(column(cursor, "type"));
                    contact.setContactType(column(cursor, "type"));
                    // Only "1" means the contact is in the list; a null or any other value means
                    // it is not.
                    contact.setInlist("1".equals(column(cursor, "inlist")));
                    contact.setEmail(column(cursor, "email"));
                    contact.setDepartment(column(cursor, "department"));
                    contact.setContactStatus(column(cursor, "contactStatus"));
                    // The "numbers" column holds a JSON array that is parsed into PhoneNumber
                    // objects.
                    contact.setPhonenumbers(new Gson().fromJson(column(cursor, "numbers"), new TypeToken<List<PhoneNumber>>() { }.getType()));
                    // The column's JSON is wrapped in an object so that it fills the capabilities
                    // field; for example, caps "[\"chat\"]" becomes {"capabilities": ["chat"]}.
                    contact.setPresence(new Gson().fromJson("{\"capabilities\": " + column(cursor, "caps") + "}", PresenceDTO.class));
                    // The ALL tab keeps every row because its cursor is already filtered; the
                    // other tabs keep rows whose display name contains the text, ignoring case, so
                    // "ann" matches "Joanne Doe".
                    if (TextUtils.isEmpty(query) || contact.getDisplayName().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))
                            || filter == ContactsFilter.ALL) {
                        rows.add(contact);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        // The final list is refilled in place, so ContactList and RowsAdapter keep working on the
        // same object.
        contactList.items.clear();
        contactList.items.addAll(rows);
        refresh(contactList.items, false);
    }

    private static String column(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        // Gives null both for a column the cursor lacks and for an SQL NULL.
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    /** Shows the rows; the empty text shows when there are none. */
    public void refresh(List<ContactDTO> items, boolean animate) {
        // The adapter copies the items into its own list.
        adapter.setRows(items);
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void hideProgress() {
        progressIndicator.setVisibility(View.GONE);
    }

    /** Opens the contact's details in this fragment's place. */
    public void openDetails(ContactDTO contact) {
        Bundle arguments = new Bundle();
        // Passes the contact along with its effective id and display name; the vCard and picture
        // slots go as null.
        arguments.putString("contactEntryId", contact.getEffectiveId());
        arguments.putParcelable("contactDTO", contact);
        arguments.putParcelable("vcardDTO", null);
        arguments.putParcelable("profilePicture", null);
        arguments.putString("displayName", contact.getDisplayName());
        NavigationHelper.attach(this);
        NavHostFragment.findNavController(this).navigate(R.id.nav_contact_details, arguments, NavigationHelper.getNavOptions());
    }

    /** Asks before deleting a personal contact. */
    public void confirmDelete(ContactDTO contact) {
        // The contact's id and name go to ContactDeleteClickListener; Cancel just closes the
        // dialog.
        new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.contacts_delete_question, contact.getDisplayName()))
                .setPositiveButton(R.string.contacts_delete, new ContactDeleteClickListener(this, contact.getId(), contact.getDisplayName()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** With the contact-status feature, a long press offers the statuses, the contact's own checked; each choice is DialogClickAction's kind 1. */
    public boolean chooseStatus(ContactDTO contact) {
        // With the feature off, false leaves the long press unconsumed.
        if (!MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureContactStatus, false)) {
            return false;
        }
        ContactStatus current = contact.getContactStatusEnum();
        new AlertDialog.Builder(requireContext())
                .setTitle(contact.getDisplayName())
                .setSingleChoiceItems(R.array.contacts_statuses, current == null ? -1 : current.ordinal(),
                        (dialog, which) -> new DialogClickAction(this, contact, ContactStatus.values()[which]).onClick(dialog, which))
                .show();
        // Returning true consumes the long press.
        return true;
    }

    /** Gives the contact the status chosen in the list's dialog (DialogClickAction). */
    public void setContactStatus(String contactId, ContactStatus status) {
        ContactsManager.setContactStatus(contactId, status);
    }

    /** The contacts shown. */
    public final class ContactList {
        public final List<ContactDTO> items = new ArrayList<>();

        /** Takes the contact out of the shown rows. */
        public void remove(String displayName, String contactId) {
            // Matches on the id alone and removes the first match, then redraws; an id that is not
            // found leaves the rows untouched.
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.equals(items.get(i).getId(), contactId)) {
                    items.remove(i);
                    refresh(items, true);
                    return;
                }
            }
        }
    }

    /** One row a contact: name, and company or number. */
    public final class RowsAdapter extends RecyclerView.Adapter<RowsAdapter.Row> {
        public final List<ContactDTO> rows = new ArrayList<>();

        public void setRows(List<ContactDTO> list) {
            // Only the rows that changed are redrawn
            DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ContactDiffCallback(new ArrayList<>(rows), list));
            // The diff above holds its own copy of the old rows, so clearing rows here leaves that
            // copy intact.
            rows.clear();
            rows.addAll(list);
            diff.dispatchUpdatesTo(this);
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.contacts_list_row, parent, false));
        }

        @Override
        public void onBindViewHolder(Row row, int position) {
            ContactDTO contact = rows.get(position);
            row.nameText.setText(contact.getDisplayName());
            // Shows the company when there is one, and the preferred number otherwise.
            row.detailText.setText(TextUtils.isEmpty(contact.getCompany()) ? contact.getPreferredNumber() : contact.getCompany());
            // While the back end offers transfers, the number is the row's transfer control.
            com.evrizo.mobile.android.CallTransferManager.attachTransfer((androidx.appcompat.app.AppCompatActivity) requireActivity(), row.detailText, contact.getPreferredNumber());
            // Each bind sets fresh listeners bound to the contact now at this position.
            row.itemView.setOnClickListener(v -> openDetails(contact));
            row.itemView.setOnLongClickListener(v -> {
                // Non-personal contacts go to the status choice; personal contacts are asked about
                // deletion.
                if (!"PERSONAL".equals(contact.getType())) {
                    return chooseStatus(contact);
                }
                confirmDelete(contact);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        public final class Row extends RecyclerView.ViewHolder {
            public final TextView nameText;
            public final TextView detailText;

            public Row(View view) {
                super(view);
                nameText = view.findViewById(R.id.contact_name);
                detailText = view.findViewById(R.id.contact_detail);
            }
        }
    }
}
