/*
 * Fetches a directory contact's phone numbers and serves them as a VcardDTO, using one shared
 * instance over the shared Volley queue. getVcard checks the in-memory map first. On a miss, it
 * sends an authorized GET for the contact's details and waits on the calling thread. It then turns
 * the numbers into tel entries and stores the result under the id and version.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.evrizo.mobile.android.ApiUrls;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.rx.services.contacts.model.VcardDTO;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The directory contacts' vCards (their phone numbers), read from the back end's details of a
 * contact and kept per vCard version.
 */
public final class ContactsRepository {
    public static ContactsRepository instance;

    public final RequestQueue requestQueue;
    /**
     * A ConcurrentHashMap lets several threads read and fill the cache; nothing here removes
     * entries.
     */
    public final Map<String, VcardDTO> vcards = new ConcurrentHashMap<>();

    public ContactsRepository(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    public static synchronized ContactsRepository getInstance(Context context) {
        if (instance == null) {
            instance = new ContactsRepository(VolleyErrorMessages.getInstance(context).getRequestQueue());
        }
        return instance;
    }

    /** The vCard of the contact with this id; fetched again once its vCard version changes. */
    public VcardDTO getVcard(String id, String version) throws Exception {
        // For example, id 42 with version 3 gives the key 42/3; once the version becomes 4, the
        // key misses and the details are fetched again.
        String key = id + "/" + version;
        VcardDTO cached = vcards.get(key);
        if (cached != null) {
            return cached;
        }
        Uri base = ApiUrls.buildContactInfoV1UserUrl();
        if (base == null) {
            // Without a base address no request is sent, and the caller gets this IOException.
            throw new IOException("No contact info address");
        }
        RequestFuture<String> future = RequestFuture.newFuture();
        StringRequest request = new StringRequest(Request.Method.GET, base.buildUpon().appendPath(id).build().toString(), future, future) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("Authorization", ApiUrls.getAuthorizationHeader());
                return headers;
            }
        };
        requestQueue.add(request);
        // This blocks for up to 30 seconds. A timeout or a Volley error surfaces as a
        // TimeoutException or an ExecutionException, and nothing is cached, so the next call tries
        // again.
        ContactDTO contact = new Gson().fromJson(future.get(30, TimeUnit.SECONDS), ContactDTO.class);
        List<VcardDTO.Description.Tel> tels = new ArrayList<>();
        if (contact.getPhonenumbers() != null) {
            for (PhoneNumber number : contact.getPhonenumbers()) {
                tels.add(new VcardDTO.Description.Tel(number.getNumber(), number.getType()));
            }
        }
        // The preferred number, with no type, is used only when the number list is missing or gave
        // no tels.
        if (tels.isEmpty() && contact.getPreferredNumber() != null) {
            tels.add(new VcardDTO.Description.Tel(contact.getPreferredNumber(), null));
        }
        VcardDTO vcard = new VcardDTO(new VcardDTO.Description(tels));
        vcards.put(key, vcard);
        return vcard;
    }
}
