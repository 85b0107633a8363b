/*
 * Exposes communication history under its own content authority and forwards each operation
 * through the ContentResolver to URIs held by ContactsProvider. The static matcher maps four paths
 * to codes, and every method switches on that code to pick the target URI. Query reads from a
 * separate URI for history, missed calls and voicemails, but all three cursors watch historyUri,
 * so a change to the history refreshes each view. Insert ignores the requested path and always
 * writes to historyUri.
 */
package com.evrizo.mobile.android.providers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;


public class CommunicationHistoryProvider extends ContentProvider {
  private static final String PROJECT_PACKAGE =
      "com.evrizo.mobile.android.evrizo.communication_history";
  private static final String CONTENT_BLUEPRINT = "content://" + PROJECT_PACKAGE + "/";

  private static final int COMMUNICATION_HISTORY = 1;
  private static final int MISSED_CALLS = 2;
  private static final int VOICE_MAILS = 3;
  private static final int HISTORY_RAW = 4;
  
  /**
   * Unknown paths match as NO_MATCH, which sends delete and update to their zero-count branches
   * and makes query throw.
   */
  public static final UriMatcher URI_MATCHER;

  static {
    Uri.parse(CONTENT_BLUEPRINT + "missed_calls");
    Uri.parse(CONTENT_BLUEPRINT + "voicemails");
    URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    URI_MATCHER.addURI(PROJECT_PACKAGE, "history", COMMUNICATION_HISTORY);
    URI_MATCHER.addURI(PROJECT_PACKAGE, "missed_calls", MISSED_CALLS);
    URI_MATCHER.addURI(PROJECT_PACKAGE, "voicemails", VOICE_MAILS);
    URI_MATCHER.addURI(PROJECT_PACKAGE, "history_raw",
        HISTORY_RAW);
  }

  @Override
  public int delete(Uri uri, String where, String[] selectionArgs) {
    int count;
    switch (URI_MATCHER.match(uri)) {
      case COMMUNICATION_HISTORY:
      // Missed calls and voicemails are deleted through the general history URI, so the caller's
      // where clause alone limits which rows go.
      case MISSED_CALLS:
      case VOICE_MAILS:
        count = getContext().getContentResolver().delete(
            ContactsProvider.historyUri, where, selectionArgs);
        break;
      // Raw history is the only path routed to historyRawUri.
      case HISTORY_RAW:
        count = getContext().getContentResolver().delete(
            ContactsProvider.historyRawUri, where, selectionArgs);
        break;
      default:
        // An unmatched URI deletes nothing and reports zero rows.
        count = 0;
        break;
    }
    return count;
  }

  @Override
  public String getType(Uri uri) {
    switch (URI_MATCHER.match(uri)) {
      case COMMUNICATION_HISTORY:
        return "vnd.android.cursor.dir/vnd.evrizo.history";
      case MISSED_CALLS:
        return "vnd.android.cursor.dir/vnd.evrizo.history.missed_calls";
      case VOICE_MAILS:
        return "vnd.android.cursor.dir/vnd.evrizo.history.voicemails";
      case HISTORY_RAW:
        return "vnd.android.cursor.dir/vnd.evrizo.history.history_raw";
      default:
        return null;
    }
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    // A new ContentValues is passed on instead of the caller's object, and a null argument becomes
    // an empty set of values.
    ContentValues tempValues = null;
    if (values != null) {
      tempValues = new ContentValues(values);
    } else {
      tempValues = new ContentValues();
    }
    // The URI returned is whatever ContactsProvider reports for the new row, not a URI under this
    // provider's authority.
    Uri newRowUri = getContext().getContentResolver().insert(
        ContactsProvider.historyUri, tempValues);
    return newRowUri;
  }

  @Override
  public boolean onCreate() {
    // Just return quickly as this is called on the UI thread.
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection,
      String[] selectionArgs, String sortOrder) {
    SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
    Cursor resultCursor;
    switch (URI_MATCHER.match(uri)) {
      case COMMUNICATION_HISTORY:
        resultCursor = getContext().getContentResolver().query(
            ContactsProvider.historyUri, projection, selection, selectionArgs, sortOrder);
        // Registering on historyUri makes the cursor refresh when the underlying history changes.
        resultCursor.setNotificationUri(getContext().getContentResolver(),
            ContactsProvider.historyUri);
        break;
      case MISSED_CALLS:
        resultCursor = getContext().getContentResolver().query(
            ContactsProvider.missedCallsUri, projection, selection, selectionArgs, sortOrder);
        resultCursor.setNotificationUri(getContext().getContentResolver(),
            ContactsProvider.historyUri);
        break;
      case VOICE_MAILS:
        resultCursor = getContext().getContentResolver().query(
            ContactsProvider.voicemailsUri, projection, selection, selectionArgs, sortOrder);
        resultCursor.setNotificationUri(getContext().getContentResolver(),
            ContactsProvider.historyUri);
        break;
      default:
        // history_raw has no query branch, so querying it also throws here.
        throw new IllegalArgumentException("Unknown URI " + uri);
    }
    return resultCursor;
  }
  
  @Override
  public int update(Uri uri, ContentValues values, String where,
      String[] selectionArgs) {
    int count;
    switch (URI_MATCHER.match(uri)) {
      case COMMUNICATION_HISTORY:
      case MISSED_CALLS:
      case VOICE_MAILS:
        count = getContext().getContentResolver().update(
            ContactsProvider.historyUri, values, 
            where, selectionArgs);
        break;
      // Raw history cannot be updated through this provider; such calls report zero rows.
      default:
        count = 0;
        break;
    }
    return count;
  }

  /**
   * Public URIs callers use to reach this provider's history and raw-history paths.
   */
  public static final Uri HISTORY_URI = Uri
      .parse(CONTENT_BLUEPRINT + "history");

  public static final Uri HISTORY_RAW_URI = Uri
      .parse(CONTENT_BLUEPRINT + "history_raw");
  public enum LOG_TYPES { 
    MISSED_CALL, INCOMING_CALL, OUTGOING_CALL, VOICEMAIL, FAX, RECORDING, IM
  }
}
