/*
 * Turns a JSON call-history response into a list of ContentValues rows. parseHistory unwraps the
 * top-level object, emits a general row, then sends each entry of historyItems through
 * parseHistoryItem, which flattens one item into column-named values. While looping, parseHistory
 * remembers each missed call's start time by itemId, so that a later voicemail linking to those
 * calls can take over that start time; it also inserts hidden rows for the linked ids. Both
 * methods are static and keep no state between calls.
 */
package unnamed;

import android.content.ContentValues;
import android.text.TextUtils;

import com.evrizo.mobile.android.providers.CommunicationHistoryProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class CallHistoryParser {

    /**
     * The first row is always the general row: general=true, plus flushCache, generatedAt and
     * hintCount when present. Each history item then adds one row, and a voicemail that refers to
     * calls also adds a hidden row per referenced call before its own.
     */
    public static ArrayList<ContentValues> parseHistory(String result) throws JSONException {
        // Maps each missed call's itemId to its startTime text; a later missed call with the same
        // id replaces the earlier entry.
        HashMap<Integer, String> h = new HashMap<Integer, String>();

        ArrayList<ContentValues> contentValues = new ArrayList<ContentValues>();

        JSONTokener tokener = new JSONTokener(result);

        // The response must begin with a JSON object; an array or a bare value makes this cast
        // throw ClassCastException.
        JSONObject history = (JSONObject) tokener.nextValue();

        // Only the first key the iterator yields is checked: for {"history":{...}} the inner
        // object is used, while a first value that is not an object leaves the top level in place.
        // An object with no keys makes next() throw.
        JSONObject dataObject = history.optJSONObject(history.keys().next());
        if(dataObject != null)
            history = dataObject;

        ContentValues generalContentValue = new ContentValues();
        // getString turns numbers into text, so for example a hintCount of 5 is stored as "5".
        generalContentValue.put("general", "true");
        if(history.has("flushCache"))
            generalContentValue.put("flushCache", history.getString("flushCache"));
        if(history.has("generatedAt"))
            generalContentValue.put("generatedAt", history.getString("generatedAt"));
        if(history.has("hintCount"))
            generalContentValue.put("hintCount", history.getString("hintCount"));
        contentValues.add(generalContentValue);

        // A JSONException from any item ends the loop quietly: rows already added are kept, and
        // that item and all later ones are dropped.
        try{
            JSONArray historyItems = history.optJSONArray("historyItems");
            if(historyItems != null) {
                for (int i = 0; i < historyItems.length(); i++) {
                    JSONObject item = historyItems.getJSONObject(i);
                    ContentValues itemCV = parseHistoryItem(item);

                    // A voicemail with data2 adds a hidden row keyed by each id in it and copies the
                    // start time of the first missed call with one of those ids. Only missed calls
                    // earlier in the array can match.
                    if (CommunicationHistoryProvider.LOG_TYPES.VOICEMAIL.name().equals(itemCV.getAsString("itemType"))) {
                        String dataStr2 = itemCV.getAsString("data2");
                        if(!TextUtils.isEmpty(dataStr2)) {
                            String relatedCallStartTime = null;
                            for (String dataId2 : dataStr2.split(",")) {
                                ContentValues itemCVContainingStartTime = new ContentValues();
                                // The trimmed text is stored first so getAsInteger can parse it.
                                // For example, data2 "12, 15" yields hidden rows with itemId 12
                                // and 15, and if missed call 15 came earlier with startTime "S",
                                // the voicemail takes "S". A part that is not an integer gives a
                                // null itemId, since ContentValues.getAsInteger returns null when
                                // the string does not parse.
                                itemCVContainingStartTime.put("itemId", dataId2.trim());
                                Integer dataInt2 = itemCVContainingStartTime.getAsInteger("itemId");
                                itemCVContainingStartTime.put("itemId", dataInt2);
                                itemCVContainingStartTime.put("hidden", true);
                                contentValues.add(itemCVContainingStartTime);

                                // Keeps the first non-empty match, so an id later in the list
                                // never replaces a start time already found.
                                if(TextUtils.isEmpty(relatedCallStartTime))
                                    relatedCallStartTime = h.get(dataInt2);
                            }
                            if(!TextUtils.isEmpty(relatedCallStartTime))
                                itemCV.put("startTime", relatedCallStartTime);
                        }
                    }else if(CommunicationHistoryProvider.LOG_TYPES.MISSED_CALL.name().equals(itemCV.getAsString("itemType"))){
                        // A missed call without itemId is stored under a null key, which HashMap
                        // accepts.
                        h.put(itemCV.getAsInteger("itemId"), itemCV.getAsString("startTime"));
                    }
                    contentValues.add(itemCV);
                }
            }
        }catch (JSONException ignored){}

        return contentValues;
    }

    public static ContentValues parseHistoryItem(JSONObject item) throws JSONException{
        ContentValues cv = new ContentValues();

        // Each item is read as a one-key wrapper such as {"item":{...}}, and the value under the
        // first key is parsed. If that value is not an object, optJSONObject gives null and an
        // empty ContentValues is returned.
        String firstKey = null;
        Iterator<?>keys = item.keys();
        if( keys.hasNext() ){
            firstKey = (String)keys.next();
        }

        if(!TextUtils.isEmpty(firstKey))
            item = item.optJSONObject(firstKey);

        if(item != null) {
            Iterator<String> itemKeys = item.keys();
            while (itemKeys.hasNext()) {
                String itemKey = itemKeys.next();

                if (itemKey.contentEquals("itemType") ||
                        itemKey.contentEquals("isSeen") ||
                        itemKey.contentEquals("contactId") ||
                        itemKey.contentEquals("displayName") ||
                        itemKey.contentEquals("number") ||
                        itemKey.contentEquals("startTime")) {
                    // JSON null values are skipped, so the column is absent rather than holding
                    // text.
                    if (!item.isNull(itemKey))
                        cv.put(itemKey, item.optString(itemKey));
                } else if (itemKey.contentEquals("itemId")) {
                    // optInt reads numbers and numeric strings. The fallback only matters for text
                    // it cannot coerce: an empty string keeps -1, and other text goes to
                    // Integer.parseInt. Its NumberFormatException is not a JSONException, so it
                    // passes through parseHistory's catch.
                    int data2 = item.optInt(itemKey, -1);
                    if (data2 == -1) {
                        String dataStr = item.optString(itemKey, null);
                        if (!TextUtils.isEmpty(dataStr))
                            data2 = Integer.parseInt(dataStr);
                    }
                    cv.put(itemKey, data2);
                } else if (itemKey.contentEquals("remoteParty")) {
                    JSONObject remote = item.optJSONObject(itemKey);
                    if (remote != null) {
                        ContentValues remoteCv = new ContentValues();
                        Iterator<String> remoteKeys = remote.keys();
                        while (remoteKeys.hasNext()) {
                            String remoteKey = remoteKeys.next();
                            if (!remote.isNull(remoteKey))
                                remoteCv.put(remoteKey, remote.optString(remoteKey));
                        }
                        // Every non-null remoteParty field is copied as text under its own name.
                        // For a name also set directly on the item, such as displayName, whichever
                        // key is visited later wins.
                        cv.putAll(remoteCv);
                    }
                } else if (itemKey.contentEquals("callOutputItemIds")) {
                    Object dataObj = item.get(itemKey);
                    ContentValues contentValuesTmp = new ContentValues();
                    if (dataObj instanceof JSONObject) {
                        JSONObject dataJSONObj = (JSONObject) dataObj;
                        try {
                            // A single object gives data2 its one id; if callOutputItemId is
                            // missing, the trace is printed and this key leaves data2 unset.
                            contentValuesTmp.put("data2", dataJSONObj.getString("callOutputItemId"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (dataObj instanceof JSONArray) {
                        String resultStr = "";
                        try {
                            for (int x = 0; x < ((JSONArray) dataObj).length(); x++) {
                                // Ids are joined with commas in array order, so entries 7 and 9
                                // become "7,9", the form parseHistory splits; one failing entry
                                // drops the whole string.
                                resultStr += ((JSONArray) dataObj).optJSONObject(x).getString("callOutputItemId");
                                if (x < ((JSONArray) dataObj).length() - 1)
                                    resultStr += ",";
                            }
                            contentValuesTmp.put("data2", resultStr);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    cv.putAll(contentValuesTmp);
                } else {
                    // Runs for every key not matched above and reads the same six fields from the
                    // whole item each time, so repeats only rewrite equal values. Because
                    // callOutputItemIds also writes data2, when callItemId is present the key
                    // visited last decides data2.
                    if (item.has("duration")) {
                        cv.put("data1", item.optString("duration", "0"));
                    }
                    if (item.has("callItemId")) {
                        // Parsed like itemId: optInt takes numbers and numeric strings, other text
                        // goes to Integer.parseInt, and empty text stays -1.
                        int data2 = item.optInt("callItemId", -1);
                        if (data2 == -1) {
                            String dataStr = item.optString("callItemId", null);
                            if (!TextUtils.isEmpty(dataStr))
                                data2 = Integer.parseInt(dataStr);
                        }
                        cv.put("data2", data2);
                    }
                    if (item.has("size")) {
                        cv.put("data3", item.optString("size"));
                    }
                    if (item.has("url")) {
                        cv.put("data4", item.optString("url"));
                    }
                    if (item.has("isPlayed")) {
                        cv.put("data5", item.optString("isPlayed"));
                    }
                    if (item.has("click2CallUrl")) {
                        cv.put("data6", item.optString("click2CallUrl"));
                    }
                }
            }
        }
        return  cv;
    }
}
