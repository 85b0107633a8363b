/*
 * Checks how a parsed call-history log becomes list rows: CallHistoryParser.parseHistory reads the
 * log's JSON text and ComHistListFragment.toItems turns the result into CallHistoryItem rows in
 * log order. Each test builds a log by hand, then asserts the number of rows and the fields a row
 * carries, above all the start time a voicemail takes from the call it belongs to.
 */
package com.evrizo.mobile.android.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evrizo.mobile.android.providers.CommunicationHistoryProvider;
import com.evrizo.mobile.android.ui.fragments.ComHistListFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CallHistoryItem;
import unnamed.CallHistoryParser;

/** The log's rows as the history list shows them. */
@RunWith(RobolectricTestRunner.class)
public class CallHistoryItemsTest {

    @Test
    public void aVoicemailOfAMissedCallTakesTheCallsStartAndOnlyEntriesAreListed() throws Exception {
        // A missed call with itemId 5 and a voicemail with itemId 6 whose callItemId points back
        // to 5. The voicemail starts three minutes after the call, so the assertions can tell
        // which start time the row kept.
        String log = "{\"communicationLog\": {\"hintCount\": \"2\", \"historyItems\": ["
                + "{\"item\": {\"itemId\": 5, \"itemType\": \"MISSED_CALL\", \"startTime\": \"2026-12-14T11:02:00Z\", \"duration\": \"0\","
                + " \"remoteParty\": {\"displayName\": \"Bob\", \"number\": \"+15550101\", \"contactId\": \"c-bob\"}}},"
                + "{\"item\": {\"itemId\": 6, \"itemType\": \"VOICEMAIL\", \"startTime\": \"2026-12-14T11:05:00Z\", \"callItemId\": 5,"
                + " \"url\": \"/vm/6\", \"isPlayed\": \"true\", \"remoteParty\": {\"number\": \"+15550101\"}}}]}}";

        ArrayList<CallHistoryItem> items = ComHistListFragment.toItems(CallHistoryParser.parseHistory(log));

        // The log's general row and the voicemail's hidden row of its call are no entries.
        assertEquals(2, items.size());
        CallHistoryItem missed = items.get(0);
        assertEquals("5", missed.id);
        assertEquals(CommunicationHistoryProvider.LOG_TYPES.MISSED_CALL, missed.type);
        assertEquals("Bob", missed.name);
        assertEquals("c-bob", missed.contactId);
        CallHistoryItem voicemail = items.get(1);
        assertEquals(CommunicationHistoryProvider.LOG_TYPES.VOICEMAIL, voicemail.type);
        // The voicemail row shows its call's start time, not its own later one, because callItemId
        // 5 links it to the missed call.
        assertEquals("2026-12-14T11:02:00Z", voicemail.startTime);
        assertEquals("5", voicemail.callItemId);
        assertEquals("/vm/6", voicemail.url);
        assertTrue(voicemail.isPlayed);
    }

    @Test
    public void aCallWithoutARemotePartyIsListedAndAVoicemailOfTwoCallsTakesTheMissedOnesStart() throws Exception {
        // There is no hintCount here and the call's remoteParty is null. The voicemail links to
        // calls through callOutputItemIds instead of callItemId, and only id 5 of the two listed
        // ids is an item in this log.
        String log = "{\"communicationLog\": {\"historyItems\": ["
                + "{\"item\": {\"itemId\": 5, \"itemType\": \"MISSED_CALL\", \"startTime\": \"2026-12-14T11:02:00Z\", \"remoteParty\": null}},"
                + "{\"item\": {\"itemId\": 6, \"itemType\": \"VOICEMAIL\", \"startTime\": \"2026-12-14T11:05:00Z\","
                + " \"callOutputItemIds\": [{\"callOutputItemId\": \"4\"}, {\"callOutputItemId\": \"5\"}]}}]}}";

        ArrayList<CallHistoryItem> items = ComHistListFragment.toItems(CallHistoryParser.parseHistory(log));

        assertEquals(2, items.size());
        assertEquals("5", items.get(0).id);
        // With ids 4 and 5 listed, the start time comes from item 5, the missed call that is
        // present in the log.
        assertEquals("2026-12-14T11:02:00Z", items.get(1).startTime);
    }
}
