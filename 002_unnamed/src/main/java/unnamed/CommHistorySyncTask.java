/*
 * Runs one communication-history sync job described by a Bundle of arguments, on whichever thread
 * calls run. With no sync_action it fetches history from the server and passes the parsed response
 * to the shared CallHistorySync instance. With delete it asks the server to delete entries, then
 * removes the matching local rows and notifies observers; with read or played it hands off to
 * CallHistorySync. Server calls go through the application request queue and block on a
 * ResponseFuture for at most 30 seconds. The args Bundle is changed in place, so the default type
 * list added in run is written into the caller's object.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.evrizo.mobile.android.ServiceUris;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.providers.CommunicationHistoryProvider;
import com.evrizo.mobile.android.providers.ContactsProvider;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

public final class CommHistorySyncTask implements Runnable {
    /**
     * Arguments supplied by the caller; the constructor stores the reference, so defaults that run
     * writes land in the caller's Bundle.
     */
    public final Bundle args;

    public CommHistorySyncTask(Bundle bundle) {
        this.args = bundle;
    }

    @Override
    public final void run() {
        // Lazily creates the process-wide CallHistorySync on first use and reuses it afterwards;
        // only the fetch branch uses this instance, while the other branches call static helpers.
        if (CallHistorySync.instance == null) CallHistorySync.instance = new CallHistorySync();
        CallHistorySync sync = CallHistorySync.instance;
        // Collects error counters for the fetch branch; it is only logged at the end, never
        // returned to the caller.
        SyncResult syncResult = new SyncResult();
        Bundle args = this.args;
        // Without an explicit type filter, cover every log type
        if (!args.containsKey("type_count") && !args.containsKey("itemType")) {
            // The defaults are added only when neither type_count nor a single itemType key is
            // present, so an explicit filter of either form is never overwritten.
            args.putInt("type_count", 5);
            args.putString("itemType0", CommunicationHistoryProvider.LOG_TYPES.INCOMING_CALL.name());
            args.putString("itemType1", CommunicationHistoryProvider.LOG_TYPES.OUTGOING_CALL.name());
            args.putString("itemType2", CommunicationHistoryProvider.LOG_TYPES.MISSED_CALL.name());
            args.putString("itemType3", CommunicationHistoryProvider.LOG_TYPES.VOICEMAIL.name());
            args.putString("itemType4", CommunicationHistoryProvider.LOG_TYPES.RECORDING.name());
        }
        boolean hasAction = args.containsKey("sync_action");
        // Timeout unit for both blocking waits below, each 30 units long.
        TimeUnit unit = TimeUnit.SECONDS;
        if (hasAction) {
            // Any sync_action other than delete, read or played falls through and does nothing.
            if ("delete".equals(args.getString("sync_action"))) {
                try {
                    // A null base URI skips the delete entirely, with no local change and no
                    // failure broadcast.
                    Uri baseUri = ServiceUris.getCommHistoryUri();
                    if (baseUri != null) {
                        Uri.Builder builder = baseUri.buildUpon();
                        // Order of precedence for server parameters: a single itemId, explicit ids
                        // from count, then the type list, then a single itemType.
                        if (args.containsKey("itemId")) {
                            builder.appendQueryParameter("itemId", args.getString("itemId"));
                        } else if (args.containsKey("count")) {
                            String[] itemIds = CallHistorySync.getItemIds(args);
                            for (String itemId : itemIds) {
                                builder.appendQueryParameter("itemId", itemId);
                            }
                        } else if (args.containsKey("type_count")) {
                            int typeCount = args.getInt("type_count");
                            String[] itemTypes = CallHistorySync.getItemTypes(args);
                            for (String itemType : itemTypes) {
                                builder.appendQueryParameter("itemType", itemType);
                            }
                            // Only a voicemail-only filter adds updateCallItem=true: type_count 1
                            // with itemType0 VOICEMAIL qualifies, but type_count 2 with VOICEMAIL
                            // first does not.
                            if (typeCount == 1 && CommunicationHistoryProvider.LOG_TYPES.VOICEMAIL.name()
                                    .equals(args.getString("itemType0"))) {
                                builder.appendQueryParameter("updateCallItem", "true");
                            }
                        } else if (args.containsKey("itemType")) {
                            builder.appendQueryParameter("itemType", args.getString("itemType"));
                            if (CommunicationHistoryProvider.LOG_TYPES.VOICEMAIL.name()
                                    .equals(args.getString("itemType"))) {
                                builder.appendQueryParameter("updateCallItem", "true");
                            }
                        }
                        // untilItemId bounds the range; it goes to the server here and also
                        // narrows the local type-based deletes through the selection built below.
                        if (args.containsKey("untilItemId")) {
                            builder.appendQueryParameter("untilItemId", args.getString("untilItemId"));
                        }
                        String url = builder.toString();
                        ResponseFuture future = ResponseFuture.create();
                        TextRequest request = new TextRequest(3, url, future, new DeleteErrorListener());
                        EvrizoApplication.Companion.get().getAppComponent().getRequestQueue().add(request);
                        try {
                            // future.get throws on timeout or on an error delivered to the future,
                            // so the code after this log runs only once the server has answered.
                            AppLogger.log(3, "CommHistorySyncService", "done delete: " + (String) future.get(30L, unit));
                            // With untilItemId the selection becomes itemType = ? and itemId <= ?,
                            // so the selection args must carry the type first and the bound
                            // second.
                            StringBuilder selection = new StringBuilder("itemType = ?");
                            String untilItemId = null;
                            if (args.containsKey("untilItemId")) {
                                selection.append(" and itemId <= ?");
                                untilItemId = String.valueOf(args.getString("untilItemId"));
                            }
                            // Server side succeeded, now remove the local rows
                            if (args.containsKey("itemId")) {
                                // The local deletes follow the same precedence as the server
                                // parameters, and each branch returns, so at most one branch runs;
                                // a notification is sent only when a row was actually removed.
                                if (EvrizoApplication.Companion.get().getContentResolver()
                                        .delete(CommunicationHistoryProvider.ITEMS_URI, "itemId = ?",
                                        new String[]{args.getString("itemId")}) > 0) {
                                    AppLogger.log(3, "CommHistorySyncService", "Calling notifychange : EXTRA_ID  ");
                                    EvrizoApplication.Companion.get().getContentResolver()
                                            .notifyChange(CommunicationHistoryProvider.CONTENT_URI, null);
                                }
                                return;
                            }
                            if (args.containsKey("count")) {
                                String[] itemIds = CallHistorySync.getItemIds(args);
                                // Each id is deleted separately, so observers can be notified once
                                // per removed id.
                                for (String itemId : itemIds) {
                                    String[] selectionArgs = {itemId};
                                    if (EvrizoApplication.Companion.get().getContentResolver()
                                            .delete(CommunicationHistoryProvider.ITEMS_URI, "itemId = ?", selectionArgs) > 0) {
                                        AppLogger.log(3, "CommHistorySyncService", "Calling notifychange : EXTRA_ID_COUNT  ");
                                        EvrizoApplication.Companion.get().getContentResolver()
                                                .notifyChange(CommunicationHistoryProvider.CONTENT_URI, null);
                                    }
                                }
                                return;
                            }
                            if (args.containsKey("type_count")) {
                                String[] itemTypes = CallHistorySync.getItemTypes(args);
                                for (String itemType : itemTypes) {
                                    // Example: type VOICEMAIL with untilItemId 42 gives the args
                                    // VOICEMAIL and 42 for itemType = ? and itemId <= ?.
                                    String[] selectionArgs = untilItemId != null
                                            ? new String[]{itemType, untilItemId} : new String[]{itemType};
                                    if (EvrizoApplication.Companion.get().getContentResolver()
                                            .delete(CommunicationHistoryProvider.ITEMS_URI, selection.toString(), selectionArgs) > 0) {
                                        AppLogger.log(3, "CommHistorySyncService",
                                                "Calling notifychange : EXTRA_ITEM_TYPE_COUNT  ");
                                        EvrizoApplication.Companion.get().getContentResolver()
                                                .notifyChange(CommunicationHistoryProvider.CONTENT_URI, null);
                                    }
                                }
                                return;
                            }
                            // This is reached only when itemType was given without itemId, count
                            // or type_count, because otherwise the default type_count list would
                            // have been added; it notifies observers even when nothing was
                            // deleted.
                            String[] typeArgs = untilItemId != null
                                    ? new String[]{args.getString("itemType"), untilItemId}
                                    : new String[]{args.getString("itemType")};
                            EvrizoApplication.Companion.get().getContentResolver()
                                    .delete(CommunicationHistoryProvider.ITEMS_URI, selection.toString(), typeArgs);
                            AppLogger.log(3, "CommHistorySyncService", "Calling notifychange : ELSE {}  ");
                            EvrizoApplication.Companion.get().getContentResolver()
                                    .notifyChange(CommunicationHistoryProvider.CONTENT_URI, null);
                            return;
                        } catch (InterruptedException | ExecutionException | TimeoutException e) {
                            // Any failure while waiting for the server, including the 30-second
                            // timeout, leads here instead of to the local delete.
                            AppLogger.warn("CommHistorySyncService", "Failed to delete: " + e.getMessage());
                            // Make the entries visible again since the delete did not go through
                            ContentValues values = new ContentValues();
                            values.put("hidden", Boolean.FALSE);
                            values.put("sync_state", "updated");
                            // Rows are un-hidden only for itemId or count requests; type-based
                            // requests change no local rows, but every failure still sends the
                            // broadcast below.
                            if (args.containsKey("itemId")) {
                                ContentResolver contentResolver = EvrizoApplication.Companion.get().getContentResolver();
                                Uri contentUri = CommunicationHistoryProvider.CONTENT_URI;
                                contentResolver.update(contentUri, values, "itemId = ?", new String[]{args.getString("itemId")});
                                EvrizoApplication.Companion.get().getContentResolver().notifyChange(contentUri, null);
                            } else if (args.containsKey("count")) {
                                String[] itemIds = CallHistorySync.getItemIds(args);
                                for (String itemId : itemIds) {
                                    String[] selectionArgs = {itemId};
                                    ContentResolver contentResolver = EvrizoApplication.Companion.get().getContentResolver();
                                    Uri contentUri = CommunicationHistoryProvider.CONTENT_URI;
                                    contentResolver.update(contentUri, values, "itemId = ?", selectionArgs);
                                    EvrizoApplication.Companion.get().getContentResolver().notifyChange(contentUri, null);
                                }
                            }
                            Context context = EvrizoApplication.Companion.get();
                            // setPackage limits the DELETE_LOG_FAILED broadcast to receivers in
                            // this app's own package.
                            Intent intent = new Intent("DELETE_LOG_FAILED");
                            intent.setPackage(context.getPackageName());
                            EvrizoApplication.Companion.get().sendBroadcast(intent);
                        }
                    }
                } catch (IllegalArgumentException e) {
                    // An IllegalArgumentException anywhere in the delete path, the local deletes
                    // included, ends the task with only this log entry and no broadcast.
                    AppLogger.error("CommHistorySyncService", "cant reach mobileconfig : " + Log.getStackTraceString(e));
                }
            } else {
                // read and played are handed to static CallHistorySync helpers, which receive the
                // same args Bundle.
                if ("read".equals(args.getString("sync_action"))) {
                    CallHistorySync.markRead(args);
                    return;
                }
                if ("played".equals(args.getString("sync_action"))) {
                    CallHistorySync.markPlayed(args);
                    return;
                }
            }
        } else {
            // With no sync_action the request URI is built from the base URI and args by
            // CallHistorySync.buildSyncUri; a null base URI skips the fetch.
            Uri baseUri = ServiceUris.getCommHistoryUri();
            if (baseUri != null) {
                Uri syncUri = CallHistorySync.buildSyncUri(baseUri, args);
                ResponseFuture future = ResponseFuture.create();
                TextRequest request = new TextRequest(0, syncUri.toString(), future, new SyncErrorListener());
                EvrizoApplication.Companion.get().getAppComponent().getRequestQueue().add(request);
                try {
                    String response = (String) future.get(30L, unit);
                    AppLogger.log(3, "Paging", "Response is  " + response);
                    // The parsed response goes to the shared instance together with syncResult and
                    // args, so paging state in args reaches it.
                    sync.processResponse(CommHistoryParser.parse(response), syncResult, args);
                } catch (JSONException | InterruptedException | ExecutionException | TimeoutException e) {
                    // Parse errors and network failures alike count as one I/O exception and set
                    // tooManyRetries; nothing is rethrown, so the failure shows only in syncResult
                    // and the log.
                    syncResult.stats.numIoExceptions += 1L;
                    AppLogger.error("ComHistSync", Log.getStackTraceString(e));
                    syncResult.tooManyRetries = true;
                }
                AppLogger.log(3, "ComHistSync", syncResult.toString());
            }
        }
    }
}
