package unnamed;

import android.content.Context;
import android.net.Uri;

import com.android.volley.RequestQueue;
import com.evrizo.mobile.android.ApiUrls;

/**
 * The request manager of the contact search: the cache times of its requests (first) and the Volley
 * request queue (second); its endpoint is the back end's contact list with the query.
 */
public final class ContactsManager2 extends Pair2 {
    public static ContactsManager2 instance;

    public final Endpoints endpoints = new Endpoints();

    public ContactsManager2(Object contactsConfig, Object requestQueue) {
        super(contactsConfig, requestQueue);
    }

    public static ContactsManager2 getInstance(Context context) {
        if (instance == null) {
            ContactsConfig contactsConfig = new ContactsConfig();
            contactsConfig.first = 0L;
            contactsConfig.second = 0L;
            RequestQueue requestQueue = VolleyErrorMessages.getInstance(context).getRequestQueue();
            instance = new ContactsManager2(contactsConfig, requestQueue);
        }
        return instance;
    }

    /** Marks the cached answer of this query stale (fullExpire: expired too) before it is asked again. */
    public void prepareSearch(String query, boolean fullExpire) {
        ((RequestQueue) second).getCache().invalidate(Endpoints.buildUri(query).toString(), fullExpire);
    }

    public static final class Endpoints {
        /** The contact list's URL with the query (without one: the whole list); empty without a signed-in account. */
        public static Uri buildUri(String query) {
            Uri uri = ApiUrls.buildContactListUrl();
            if (uri == null) {
                return Uri.EMPTY;
            }
            return query == null ? uri : uri.buildUpon().appendQueryParameter("query", query).build();
        }
    }
}
