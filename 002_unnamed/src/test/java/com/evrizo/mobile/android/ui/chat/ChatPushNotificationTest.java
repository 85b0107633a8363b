/*
 * Feeds chat pushes straight into the Firebase message receiver service and checks what the app
 * posts to the notification manager. The setup creates a room on the test homeserver with one
 * message and signs in as the invited member. push builds a RemoteMessage whose data carries the
 * room, event, sender and body, and roomNotification picks the active notification tagged with the
 * room id. One test reads the messaging style, then replays the notification's content intent into
 * a new main activity and waits for that room's chat screen. The other test pushes a second event
 * and checks that both notification actions carry it.
 */
package com.evrizo.mobile.android.ui.chat;

import static com.evrizo.mobile.android.ui.chat.OpenChatTest.await;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.find;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.screen;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.showing;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.test.core.app.ApplicationProvider;

import com.evrizo.mobile.android.firebase.FirebaseMessageReceiver;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.HomeserverServer;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChatPushMessage;

/** A chat push handed to the app shows the room's notification with the message; a tap on it opens the room; a second push in the room gives the notification's actions the new event. */
@RunWith(RobolectricTestRunner.class)
public class ChatPushNotificationTest {
    private BackendServer server;
    private HomeserverServer homeserver;
    /**
     * Room id, sender id and first event id from the setup, reused by the pushes and the
     * assertions.
     */
    private String room;
    private String lena;
    private String eventId;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        homeserver = HomeserverServer.start();
        String kim = homeserver.addUser("kim", "pw", "Kim");
        lena = homeserver.addUser("lena", "pw", "Lena");
        room = homeserver.createRoom(lena, "Harbour", List.of(kim));
        homeserver.join(kim, room);
        eventId = homeserver.sendText(lena, room, "boat at six");
        OpenChatTest.startAsUser(server, homeserver, "kim");
    }

    @After
    public void stop() {
        OpenChatTest.signOut();
        homeserver.stop();
        server.stop();
    }

    /**
     * Notifications are matched by a tag equal to the room id, and the first active one is taken.
     * An empty result means nothing has been posted for the room yet.
     */
    private Optional<Notification> roomNotification() {
        NotificationManager manager = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        return Arrays.stream(manager.getActiveNotifications()).filter(it -> room.equals(it.getTag())).map(StatusBarNotification::getNotification).findFirst();
    }

    private void push(String event, String body) {
        // The data keys mirror a flattened message event: the nested content fields appear as
        // content.msgtype and content.body.
        RemoteMessage push = new RemoteMessage.Builder("push@fcm.example.test")
                .addData("room_id", room).addData("event_id", event).addData("type", "m.room.message")
                .addData("sender", lena).addData("sender_display_name", "Lena").addData("room_name", "Harbour")
                .addData("content.msgtype", "m.text").addData("content.body", body).build();
        // A new service is created for each push and its handler is called directly, so the test
        // needs no messaging transport.
        Robolectric.buildService(FirebaseMessageReceiver.class).create().get().onMessageReceived(push);
    }

    @Test
    public void aChatPushShowsItsNotificationWhoseTapOpensTheRoom() throws Exception {
        push(eventId, "boat at six");

        await(() -> roomNotification().isPresent());
        Notification notification = roomNotification().get();
        NotificationCompat.MessagingStyle style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification);
        // The message text is a CharSequence that may carry spans, so contentEquals compares its
        // characters rather than the object.
        await(() -> style.getMessages().stream().anyMatch(it -> "boat at six".contentEquals(it.getText())));

        // The shadow keeps the intent the PendingIntent wraps, so the tap can be replayed without
        // the system sending it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // The user had left the main screen the launcher opened
        OpenChatTest.close();
        OpenChatTest.opened = Robolectric.buildActivity(MainFragmentActivity.class, tap).setup();
        MainFragmentActivity main = OpenChatTest.opened.get();
        // The tap's intent has to route the main screen to the chat fragment, and its roomId
        // argument then proves it is the pushed room.
        await(() -> shown(main) instanceof ChatViewFragment);
        ChatViewFragment chat = (ChatViewFragment) shown(main);
        await(() -> room.equals(chat.requireArguments().getString("roomId")) && find(screen(chat), showing("boat at six")).isPresent());
    }

    @Test
    public void aSecondPushInTheRoomGivesTheReplyAndMarkAsReadActionsTheNewEvent() throws Exception {
        push(eventId, "boat at six");
        await(() -> roomNotification().isPresent());
        // The second event exists on the homeserver as well as in the push that follows.
        String later = homeserver.sendText(lena, room, "or at seven");
        push(later, "or at seven");
        // The wait ends once the room's notification holds both messages.
        await(() -> NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(roomNotification().get()).getMessages().size() == 2);
        Notification.Action[] actions = roomNotification().get().actions;
        // Exactly two actions are expected, which the test name calls reply and mark as read;
        // their order is not checked.
        assertEquals(2, actions.length);
        for (Notification.Action action : actions) {
            Intent sent = shadowOf(action.actionIntent).getSavedIntent();
            // Both the plain extra and the parcelable push object must name the later event, so
            // neither action still points at the first message.
            assertEquals(later, sent.getStringExtra("eventId"));
            assertEquals(later, ((ChatPushMessage) sent.getParcelableExtra("chatPushMessageObject")).getEventId());
        }
    }
}
