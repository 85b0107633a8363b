/*
 * Fetches the current user's editable fields over Volley and turns the JSON reply into
 * EditableRequestItem objects for an ItemsCallback. fetchFields builds the endpoint with
 * buildFieldsUri and queues a GET on the application's shared request queue. A reply goes through
 * parseFieldList, which hands each entry to parseField, while a failure goes to
 * FieldsErrorListener. toDisplayLabel separately maps raw field keys to localized labels.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evrizo.mobile.android.ApiUrls;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.EvrizoApplication;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FieldRepository {

    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    public static FieldRepository instance;

    public static FieldRepository getInstance() {
        if (instance == null) {
            instance = new FieldRepository();
        }
        return instance;
    }

    /**
     * Three layouts are tried in this order: a "fields" array, a "fields" object holding a "field"
     * array, or a top-level "field" array; anything else gives an empty list. A JSONException from
     * an element that is not an object stops the loop and returns the items parsed so far, so an
     * array like [{...},{...},5] yields two items.
     */
    public static ArrayList<EditableRequestItem> parseFieldList(JSONObject fieldListJObj) {
        ArrayList<EditableRequestItem> fields = new ArrayList<>();

        try {
            JSONArray fieldsJArr = fieldListJObj.optJSONArray("fields");

            if (fieldsJArr != null) {
                for (int i = 0; i < fieldsJArr.length(); ++i) {
                    JSONObject fieldJObj = fieldsJArr.getJSONObject(i);
                    EditableRequestItem requestItem = parseField(fieldJObj);
                    fields.add(requestItem);
                }
            } else if (fieldListJObj.optJSONObject("fields") != null) {

                JSONObject fieldsJObj = fieldListJObj.optJSONObject("fields");
                JSONArray fieldJArr = fieldsJObj != null ? fieldsJObj.optJSONArray("field") : null;

                if (fieldJArr != null) {
                    for (int i = 0; i < fieldJArr.length(); ++i) {
                        JSONObject fieldJObj = fieldJArr.getJSONObject(i);
                        EditableRequestItem requestItem = parseField(fieldJObj);
                        fields.add(requestItem);
                    }
                }
            } else if (fieldListJObj.optJSONArray("field") != null) {

                JSONArray fieldJArr = fieldListJObj.optJSONArray("field");

                if (fieldJArr != null) {
                    for (int i = 0; i < fieldJArr.length(); ++i) {
                        JSONObject fieldJObj = fieldJArr.getJSONObject(i);
                        EditableRequestItem requestItem = parseField(fieldJObj);
                        fields.add(requestItem);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return fields;
    }

    /**
     * Every key is optional, so a null object or missing keys leave the item's defaults in place.
     * The editable value is read as a string and becomes true only for "true" in any letter case,
     * so "yes" or "1" give false.
     */
    public static EditableRequestItem parseField(JSONObject fieldJObj) {
        EditableRequestItem requestItem = new EditableRequestItem();
        if (fieldJObj == null) return requestItem;
        try {
            if (fieldJObj.has("id")) {
                requestItem.setId(fieldJObj.getString("id"));
            }

            if (fieldJObj.has("currentValue")) {
                String currentValue = fieldJObj.getString("currentValue");
                // Encodes the string with the platform default charset and decodes those bytes as
                // UTF-8; the requested value and the label get the same step.
                currentValue = new String(currentValue.getBytes(), StandardCharsets.UTF_8);
                requestItem.setCurrentValue(currentValue);
            }

            if (fieldJObj.has("requestedValue")) {
                String currentValue = fieldJObj.getString("requestedValue");
                currentValue = new String(currentValue.getBytes(), StandardCharsets.UTF_8);
                requestItem.setRequestValue(currentValue);
            }

            if (fieldJObj.has("label")) {
                String label = fieldJObj.getString("label");
                label = new String(label.getBytes(), StandardCharsets.UTF_8);
                requestItem.setLabel(label);
            }

            if (fieldJObj.has("editable")) {
                requestItem.setEditable(Boolean.parseBoolean(fieldJObj.getString("editable")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return requestItem;
    }

    public final void fetchFields(final ItemsCallback callback) {
        Uri fieldsUri = buildFieldsUri(true);
        // With no base URL the callback gets an empty list at once and no request is queued.
        if (fieldsUri == null) {
            callback.onItemsLoaded(new ArrayList<>());
            return;
        }
        String url = fieldsUri.toString();
        // An empty JSON object is sent as the body of the GET request.
        JSONObject jsonRequest = new JSONObject();

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.GET,
                url,
                jsonRequest,
                (JSONObject response) -> {
                    // A null reply also produces an empty list rather than an error.
                    if (response != null) {
                        ArrayList<EditableRequestItem> fieldList = parseFieldList(response);
                        callback.onItemsLoaded(fieldList);
                    } else {
                        callback.onItemsLoaded(new ArrayList<>());
                    }
                },
                new FieldsErrorListener(callback));
        EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(request);
    }

    public static String toDisplayLabel(String rawLabel) {
        // Only a leading "field" is stripped: "field12" leaves "12" for the spaced format, "field"
        // alone leaves an empty suffix, and "myfield" comes back unchanged.
        String fieldNumber = rawLabel.replaceFirst("^field", "");
        // if the input does not start with "field", return it as is
        if (TextUtils.equals(rawLabel, fieldNumber)) {
            return rawLabel;
        }
        // if the input is just "field", return the generic label
        if (TextUtils.isEmpty(fieldNumber)) {
            return EvrizoApplication.Companion.getInstance().getString(R.string.field);
        }
        // otherwise, return the label formatted with the remaining suffix
        return EvrizoApplication.Companion.getInstance().getString(R.string.field_spaced, fieldNumber);
    }

    /**
     * Build the fields endpoint URI:
     * {@code {base}/{user@domain}/fields}, optionally followed by {@code ?lang=xx_YY}.
     *
     * @param withLang when true, appends {@code ?lang=<normalizedLocale>}; when false, returns the
     *                 bare endpoint.
     */
    public static Uri buildFieldsUri(boolean withLang) {
        Uri baseUri = ApiUrls.buildContactInfoUrl();
        // A null base URL propagates as null, which fetchFields treats as nothing to fetch.
        if (baseUri == null) return null;
        Uri uri = baseUri.buildUpon()
                .appendPath(ApiUrls.getUserName() + "@" + ApiUrls.getUserDomain())
                .appendPath("fields")
                .build();
        // fetchFields passes true, so its requests carry the locale parameter.
        if (withLang) {
            uri = uri.buildUpon()
                    .appendQueryParameter("lang", AppUtils.getNormalizedLocale())
                    .build();
        }
        return uri;
    }

}
