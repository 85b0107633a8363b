/*
 * Searches for participants matching the typed text, first on the server and then in the device
 * address book, and hands the merged list to ContactAdapter. performFiltering runs the search on
 * the filter's worker thread, blocking up to 30 seconds on the HTTP reply, then adds device phone
 * and e-mail entries only if contact permissions are held. publishResults stores the list in the
 * adapter and posts it to the fragment view model's LiveData. Server matches come first in the
 * list, device matches after them.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.widget.Filter;

import com.android.volley.toolbox.StringRequest;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.contacts.ContactAPISdk5;
import com.evrizo.mobile.android.permissions.PermissionsHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

public final class ContactFilter extends Filter {
    public final ContactAdapter adapter;

    public ContactFilter(ContactAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        Filter.FilterResults results = new Filter.FilterResults();
        // A null or empty query skips every lookup and returns results with null values and count
        // 0, which publishResults still copies into the adapter.
        if (!TextUtils.isEmpty(constraint)) {
            ContactAdapter contactAdapter = this.adapter;
            ParticipantSearchFragment fragment = contactAdapter.fragment;
            ParticipantSearchFragment fragment2 = contactAdapter.fragment;
            JsonListViewModel listModel = fragment.viewModel;
            String query = constraint.toString();
            listModel.getClass();
            // If no contact-list URL can be built, the server request is skipped and the list
            // starts empty.
            Uri allContactsUrl = com.evrizo.mobile.android.ApiUrls.buildContactListUrl();
            List jsonResults = new ArrayList();
            if (allContactsUrl != null) {
                // Both branches add dontIncludeFnrs=true; typing ann gives
                // ...?query=ann&dontIncludeFnrs=true. The query is non-empty here, so the first
                // branch is taken.
                Uri requestUri = !TextUtils.isEmpty(query)
                        ? allContactsUrl.buildUpon().appendQueryParameter("query", query)
                        .appendQueryParameter("dontIncludeFnrs", "true").build()
                        : allContactsUrl.buildUpon().appendQueryParameter("dontIncludeFnrs", "true").build();

                // The future is passed as the success listener, so this worker thread can block on
                // it for the response body.
                ResponseFuture future = ResponseFuture.create();

                // Method 0 is GET in Volley's Request.Method constants.
                StringRequest request = new StringRequest(
                        0,
                        requestUri.toString(),
                        future,
                        new SearchErrorListener());

                EvrizoApplication.getInstance().getNetworkManager().getRequestQueue().add(request);

                try {
                    // Waits at most 30 seconds; a timeout, interrupt, request error or JSON error
                    // is only printed, leaving jsonResults empty so device matches may still be
                    // added.
                    String response = (String) future.get(30L, TimeUnit.SECONDS);
                    jsonResults = listModel.parseJsonList(response);
                } catch (InterruptedException | ExecutionException | TimeoutException | JSONException e) {
                    e.printStackTrace();
                }
            }

            // Device contacts are read only when all contacts permissions are granted; otherwise
            // only server matches are returned.
            if (PermissionsHandler.hasAllPermissions(PermissionsHandler.getInstance().contactsPermissions)) {
                fragment2.viewModel.getClass();
                JsonListViewModel viewModel = fragment2.viewModel;
                String obj = constraint.toString();
                viewModel.getClass();

                List<Participant2> contactsFromDevice = new ArrayList<>();

                ContactProvider instance = ContactProvider.getInstance();
                // The provider singleton is handed the application's ContentResolver before
                // queryLookup runs on it.
                ContentResolver contentResolver = (EvrizoApplication.getInstance()).getContentResolver();
                ((ContactAPISdk5) instance).contentResolver = contentResolver;

                ContactProvider instance2 = ContactProvider.getInstance();

                Cursor searchCursor = instance2.queryLookup(obj);

                Cursor contacts;

                String columnId = "contact_id";

                // Each matching lookup row gives a contact _id; queryByNumber then returns that
                // contact's phone rows, and each phone row becomes one Participant2.
                while (searchCursor.moveToNext()) {
                    String id = searchCursor.getString(searchCursor.getColumnIndex("_id"));

                    ContactProvider instance3 = ContactProvider.getInstance();

                    contacts = instance3.queryByNumber(id);

                    while (contacts.moveToNext()) {
                        Participant2 contact = new Participant2();

                        String name = searchCursor.getString(searchCursor.getColumnIndex("display_name")).trim();

                        // A name containing a space is split on spaces and only the first two
                        // pieces are used: Ann Lee gives first name Ann and last name Lee, while a
                        // single word becomes the first name only.
                        if(name.contains(" ")) {
                            String[] names = name.split(" ");
                            contact.setFirstName(names[0]);
                            contact.setLastName(names[1]);
                        } else {
                            contact.setFirstName(name);
                        }

                        // data2 and data1 are the phone type code and number columns; the type is
                        // compared as text with TYPE_MOBILE, so a mobile number sets mobilePhone
                        // and any other type sets businessPhone.
                        String type = contacts.getString(contacts.getColumnIndex("data2"));

                        String number;

                        if (String.valueOf(ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).equals(type)) {
                            number = contacts.getString(contacts.getColumnIndex("data1"));
                            if (number != null) {
                                contact.setMobilePhone(com.evrizo.mobile.android.AppUtils.stripPhoneFormatting(number));
                            }
                        } else {
                            number = contacts.getString(contacts.getColumnIndex("data1"));
                            if (number != null) {
                                contact.setBusinessPhone(com.evrizo.mobile.android.AppUtils.stripPhoneFormatting(number));
                            }
                        }
                        contact.enableShowDetailsWithName();
                        contactsFromDevice.add(contact);
                    }

                    // Each phone cursor is closed before the next lookup row is read.
                    contacts.close();
                    // The e-mails below don't depend on the lookup row: they are read once a search.
                    if (!searchCursor.isFirst()) {
                        continue;
                    }

                    // E-mail addresses of the first contact whose name matches the query
                    String [] projection = new String[] {
                            columnId,
                            "display_name",
                            "data1"};

                    ContactProvider instance4 = ContactProvider.getInstance();
                    ContactAPISdk5 api = (ContactAPISdk5) instance4;
                    api.getClass();

                    // sqlEscapeString quotes each pattern and doubles any embedded quotes; for
                    // query jo the patterns become 'jo%' and '%jo%'.
                    String startsWithQuery = DatabaseUtils.sqlEscapeString(obj + '%');
                    String contains = DatabaseUtils.sqlEscapeString('%' + obj + '%');

                    final String where =
                            "(" + ContactsContract.Contacts.DISPLAY_NAME + " LIKE " + contains +
                            ") OR ("
                                    + ContactsContract.Contacts.DISPLAY_NAME + " LIKE " + startsWithQuery + ")";

                    Uri contentUri = ContactsContract.Contacts.CONTENT_URI;
                    String[] projection2 = api.projection;
                    ContentResolver contentResolver2 = api.getResolver();
                    // Matching contacts come back sorted by display name in localized order, so
                    // the first row is the alphabetically first match.
                    Cursor contactCursor = contentResolver2.query(contentUri, projection2,where,null,
                            ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC");

                    // If no contact matches, no e-mail entries are added, but contactCursor is
                    // still closed below.
                    if (contactCursor.moveToFirst()) {
                        contacts = contactCursor;
                        String columnId2 = "_id";
                        int idIndex = contacts.getColumnIndex(columnId2);
                        // id now holds the matched contact's _id and is the single argument bound
                        // to the CONTACT_ID = ? selection.
                        id = contacts.getString(idIndex);

                        Uri uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
                        Context context2 = EvrizoApplication.getInstance();
                        ContentResolver resolver2 = context2.getContentResolver();
                        String selection2 = ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?";
                        String[] selectionArgs = {id};
                        // In the e-mail table data1 holds the address, which is what setEmail
                        // receives below.
                        Cursor emails = resolver2.query(uri, projection, selection2, selectionArgs, null);

                        // A null e-mail cursor is treated as having no rows.
                        while (emails != null && emails.moveToNext()) {
                            Participant2 contact = new Participant2();

                            // Each e-mail entry takes its name from the matched contact row, split
                            // the same way as for phone entries.
                            String name2 = contacts.getString(contacts.getColumnIndex("display_name")).trim();

                            if(name2.contains(" ")) {
                                String[] names = name2.split(" ");
                                contact.setFirstName(names[0]);
                                contact.setLastName(names[1]);
                            } else {
                                contact.setFirstName(name2);
                            }

                            int idIndex2 = emails.getColumnIndex("data1");
                            String email = emails.getString(idIndex2);
                            contact.setEmail(email);
                            contact.enableShowDetailsWithName();
                            contactsFromDevice.add(contact);
                        }
                        if (emails != null) {
                            emails.close();
                        }
                    }
                    contactCursor.close();
                }
                searchCursor.close();

                jsonResults.addAll(contactsFromDevice);
            }

            results.values = jsonResults;
            results.count = jsonResults.size();
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        // Runs on the UI thread after performFiltering; values is null after an empty query, which
        // getCount reports as zero rows.
        adapter.contacts = (List) results.values;
        ContactAdapter contactAdapter = adapter;
        ParticipantSearchFragment fragment = contactAdapter.fragment;
        // postValue delivers the list to LiveData observers on the main thread.
        fragment.viewModel.resultsLiveData.postValue(adapter.contacts);
    }
}
