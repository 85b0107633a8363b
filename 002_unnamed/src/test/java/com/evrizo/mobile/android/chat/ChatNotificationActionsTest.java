/*
 * Tests a chat push and its notification actions on a fully activated app. Setup starts a back end
 * and a homeserver that accepts the back end's tickets, activates the device through AppStartTest,
 * and opens the main activity from the launcher's next intent, so the app signs in to chat itself.
 * Gina then shares a room with Dave, the app's chat user, and sends one message. The test feeds
 * FirebaseMessageReceiver a push for that event and fires the notification's reply action, first
 * empty, then with text, checking the notification and the room's latest event. A mark-as-read
 * broadcast then moves the homeserver's fully-read marker. Teardown clears each static the app
 * start filled.
 */
package com.evrizo.mobile.android.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.test.core.app.ApplicationProvider;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.firebase.FirebaseMessageReceiver;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.HomeserverServer;
import com.google.firebase.messaging.RemoteMessage;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.room.model.RoomSummary;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A chat push to a device activated from the launcher, its notification and its actions: an empty reply adds nothing, the typed reply reaches the room, mark-as-read moves the read marker. */
@RunWith(RobolectricTestRunner.class)
public class ChatNotificationActionsTest {
    private BackendServer server;
    private HomeserverServer homeserver;
    private String dave;
    private String roomId;
    private String gina;
    /**
     * The id of Gina's message, sent as the push's event_id.
     */
    private String lunch;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        homeserver = HomeserverServer.start();
        // The homeserver accepts the back end's tickets, and the back end names the homeserver as
        // chat server, so the app's own sign-in lands on this homeserver.
        homeserver.acceptTicketsOf(server.address());
        server.chatServerUrl = homeserver.address();
        // Activated through the launcher's form; the launcher then opens the main screen, whose configuration
        // signs in to chat (the chat account is made then).
        AppStartTest.activate(server, "dave");
        // Null before the main screen starts, so it cannot reuse an instance left from activation.
        UserConfigManager.instance = null;
        // Builds the main screen from the intent the launcher started, as the running app would.
        Robolectric.buildActivity(MainFragmentActivity.class, shadowOf(AppStartTest.startLauncher()).getNextStartedActivity()).setup();
        await(() -> MatrixConfigManager.getSession() != null);
        Session session = MatrixConfigManager.getSession();
        // Dave's chat id comes from the session, because the chat account was created during
        // sign-in.
        dave = session.getMyUserId();
        gina = homeserver.addUser("gina", "pw", "Gina");
        roomId = homeserver.createRoom(gina, "Lunch", List.of(dave));
        homeserver.join(dave, roomId);
        lunch = homeserver.sendText(gina, roomId, "Lunch at noon?");
        // Waits until the app's own sync knows the room before any push arrives.
        await(() -> session.roomService().getRoom(roomId) != null);
    }

    @After
    public void stop() {
        Session session = MatrixConfigManager.getSession();
        if (session != null) session.stopSync();
        MatrixConfigManager.setSession(null);
        MatrixConfigManager.config = null;
        // The listener lists are static, so clearing them keeps this test's callbacks from firing
        // in later tests.
        MatrixConfigManager.sessionConfigListeners.clear();
        MatrixConfigManager.sessionSyncListeners.clear();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
        homeserver.stop();
        server.stop();
    }

    /**
     * Unlike the plain idle() loops, idleFor advances the looper clock 20 ms per pass, so delayed
     * posts also come due; the limit is 15000 ms.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Body of the room's latest previewable event, or null while there is no summary or no such
     * event yet.
     */
    private String latestBody() {
        RoomSummary summary = MatrixConfigManager.getSession().roomService().getRoomSummary(roomId);
        if (summary == null || summary.getLatestPreviewableEvent() == null) return null;
        return (String) summary.getLatestPreviewableEvent().getRoot().getContent().get("body");
    }

    /**
     * No null checks: it is called only after latestBody has matched, or after that wait, so the
     * summary and event exist.
     */
    private String latestId() {
        return MatrixConfigManager.getSession().roomService().getRoomSummary(roomId).getLatestPreviewableEvent().getEventId();
    }

    /**
     * The active notification tagged with the room id; get() throws if there is none, so callers
     * first wait for one to be posted.
     */
    private Notification shown(NotificationManager manager) {
        return Arrays.stream(manager.getActiveNotifications()).filter(it -> roomId.equals(it.getTag())).findFirst().get().getNotification();
    }

    @Test
    public void theReplyIsSentAndMarkAsReadMovesTheMarker() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Without the granted POST_NOTIFICATIONS permission, posting can be refused on API levels
        // that require it.
        shadowOf((Application) context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The data fields follow the Matrix push format, with the event content flattened into
        // content.* keys.
        Robolectric.buildService(FirebaseMessageReceiver.class).create().get().onMessageReceived(new RemoteMessage.Builder("push@fcm.example.test")
                .addData("room_id", roomId).addData("event_id", lunch).addData("type", "m.room.message").addData("sender", gina)
                .addData("sender_display_name", "Gina").addData("room_name", "Lunch").addData("content.msgtype", "m.text")
                .addData("content.body", "Lunch at noon?").build());
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        await(() -> Arrays.stream(manager.getActiveNotifications()).anyMatch(it -> roomId.equals(it.getTag())));
        Notification notification = shown(manager);
        // The user types into the notification's reply action: its own RemoteInput and intent
        Notification.Action action = Arrays.stream(notification.actions).filter(it -> it.getRemoteInputs() != null).findFirst().get();
        // The intent saved inside the action's PendingIntent is what the reply broadcast would
        // carry.
        Intent reply = shadowOf(action.actionIntent).getSavedIntent();
        // Reply with nothing typed: the notification comes again with the pushed message alone
        Intent empty = new Intent(reply);
        Bundle none = new Bundle();
        none.putCharSequence(action.getRemoteInputs()[0].getResultKey(), "");
        RemoteInput.addResultsToIntent(action.getRemoteInputs(), empty, none);
        context.sendBroadcast(empty);
        // A reference comparison: the re-posted notification is a new object, so inequality shows
        // the empty reply was handled.
        await(() -> shown(manager) != notification);
        // One message in the MessagingStyle means the empty reply added no line of its own.
        assertEquals(1, NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(shown(manager)).getMessages().size());
        Bundle typed = new Bundle();
        typed.putCharSequence(action.getRemoteInputs()[0].getResultKey(), "On my way");
        // The typed result is written onto the original intent, which the empty reply left
        // untouched.
        RemoteInput.addResultsToIntent(action.getRemoteInputs(), reply, typed);
        context.sendBroadcast(reply);
        // The body alone could match the local echo; the id test waits until the homeserver has
        // accepted the event.
        await(() -> "On my way".equals(latestBody()) && !latestId().startsWith("$local"));

        // An explicit broadcast to ChatNotificationReceiver, with the room id as the extra the
        // action reads.
        context.sendBroadcast(new Intent(context, ChatNotificationReceiver.class).setAction("ACTION_MARK_AS_READ").putExtra("roomId", roomId));
        // Taken after the reply is confirmed, so the marker has to reach Dave's own reply, not
        // just Gina's message.
        String latest = latestId();
        await(() -> latest.equals(homeserver.fullyReadOf(dave, roomId)));
    }
}
