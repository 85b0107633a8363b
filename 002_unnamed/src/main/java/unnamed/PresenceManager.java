/*
 * Sends presence updates for a contact to a server and copies the returned presence into the local
 * contacts provider. Callers build the target URL with buildPresenceUri and the body with
 * buildPresenceJson. They then hand both, with the contact id, to performNetworkRequest, which
 * queues a request and reports the outcome through ResultCallback. The singleton holds no state of
 * its own, and every helper is static.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evrizo.mobile.android.ApiUrls;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.providers.ContactsProvider;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class PresenceManager {
    public static final String PRESENCE_MANAGER = "PresenceManager";

    public static PresenceManager instance;

    /**
     * Creates the instance on first call and returns the same one afterwards.
     */
    public static PresenceManager getInstance() {
        if (instance == null) {
            PresenceManager manager = new PresenceManager();
            // These maps are created but not kept
            new HashMap<>();
            new ConcurrentHashMap<>();
            instance = manager;
        }
        return instance;
    }

    /**
     * Returns null when the contact info base URL is null or contactId is null or empty. For
     * contactId "42" the result is the base URL with /42/presence appended.
     */
    public static Uri buildPresenceUri(String contactId) {
        Uri baseUri = ApiUrls.buildContactInfoUrl();
        if (baseUri != null && !TextUtils.isEmpty(contactId)) {
            return baseUri
                    .buildUpon()
                    .appendPath(contactId)
                    .appendPath("presence")
                    .build();
        }
        return null;
    }

    /**
     * Each argument is optional. An id creates an activity object, and expiration and available
     * are written into it only then, so they are dropped when there is no id. With id "x",
     * available true and role "r", the result is
     * {"activity":{"id":"x","available":true},"role":"r"}. A JSONException is logged and the
     * object built so far is returned.
     */
    public static JSONObject buildPresenceJson(String id, String role, String note, String expiration, Boolean available) {
        JSONObject json = new JSONObject();
        try {
            if (id != null) {
                JSONObject object = new JSONObject();
                object.put("id", id);
                if (expiration != null) {
                    object.put("expiration", expiration);
                }
                if (available != null) {
                    object.put("available", available);
                }
                json.put("activity", object);
            }

            if (note != null) {
                json.put("note", note);
            }

            if (role != null) {
                json.put("role", role);
            }
        } catch (JSONException e) {
            AppLogger.error(PRESENCE_MANAGER, "createJSON Exception : " + Log.getStackTraceString(e));
        }
        return json;
    }

    /**
     * url is passed on unchanged, so a null from buildPresenceUri reaches FieldsRequest as it is.
     * jsonBody must be non-null, since its toString is logged first.
     */
    public static void performNetworkRequest(String url, final String contactID, final JSONObject jsonBody, final ResultCallback callback) {
        AppLogger.log(Log.DEBUG, PRESENCE_MANAGER, "performNetworkRequest : jsonBody : " + jsonBody.toString() + " contactId : " + contactID);

        FieldsRequest request = new FieldsRequest(2, url, jsonBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public final void onResponse(JSONObject response) {
                        AppLogger.log(Log.DEBUG, PRESENCE_MANAGER, "performNetworkRequest onResponse : " + response);
                        if (response != null) {
                            // A nested presence object is preferred; without one, the whole
                            // response is converted to ContentValues.
                            JSONObject field = response.optJSONObject("presence");
                            ContentValues values = ComposeSlots.toContentValues(field != null ? field : response);
                            // The contact row under contactsUri plus contactID is updated only
                            // when the conversion yields values, but onSuccess is called for any
                            // non-null response.
                            if (values != null) {
                                EvrizoApplication application = EvrizoApplication.instance;
                                ((Context) ((EvrizoApplication.ContextProvider) null).getApplication()).getContentResolver()
                                        .update(Uri.withAppendedPath(ContactsProvider.contactsUri, contactID), values, null, null);
                            }
                            callback.onSuccess();
                            return;
                        }
                        callback.onFailure();
                    }
                }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                // Network and server errors are logged at warn level and reported as failure.
                AppLogger.warn(PRESENCE_MANAGER, "performNetworkRequest onErrorResponse : " + VolleyErrors.getVolleyErrorMessage(error));
                callback.onFailure();
            }
        });
        EvrizoApplication application = EvrizoApplication.instance;
        ((EvrizoApplication.ContextProvider) null).getApplication().getNetworkComponent().getRequestQueue().add(request);
    }
}
