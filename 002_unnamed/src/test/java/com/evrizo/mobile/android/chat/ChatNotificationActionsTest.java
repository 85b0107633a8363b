package com.evrizo.mobile.android.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.evrizo.stubs.servers.HomeserverServer;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.room.model.RoomSummary;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A chat notification's actions: the typed reply reaches the room, mark-as-read moves the read marker. */
@RunWith(RobolectricTestRunner.class)
public class ChatNotificationActionsTest {
    private HomeserverServer homeserver;
    private String frank;
    private String roomId;

    @Before
    public void start() throws Exception {
        homeserver = HomeserverServer.start();
        frank = homeserver.addUser("frank", "secret", "Frank");
        String gina = homeserver.addUser("gina", "pw", "Gina");
        roomId = homeserver.createRoom(gina, "Lunch", List.of(frank));
        homeserver.join(frank, roomId);
        homeserver.sendText(gina, roomId, "Lunch at noon?");
        MatrixConfig config = new MatrixConfig(homeserver.address(), "frank", "secret");
        Session session = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                MatrixConfigManager.login(ApplicationProvider.getApplicationContext(), config, continuation));
        await(() -> session.roomService().getRoom(roomId) != null);
    }

    @After
    public void stop() {
        Session session = MatrixConfigManager.getSession();
        if (session != null) session.stopSync();
        MatrixConfigManager.setSession(null);
        homeserver.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private String latestBody() {
        RoomSummary summary = MatrixConfigManager.getSession().roomService().getRoomSummary(roomId);
        if (summary == null || summary.getLatestPreviewableEvent() == null) return null;
        return (String) summary.getLatestPreviewableEvent().getRoot().getContent().get("body");
    }

    private String latestId() {
        return MatrixConfigManager.getSession().roomService().getRoomSummary(roomId).getLatestPreviewableEvent().getEventId();
    }

    @Test
    public void theReplyIsSentAndMarkAsReadMovesTheMarker() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent reply = new Intent(context, ChatNotificationReceiver.class).setAction("ACTION_REPLY").putExtra("roomId", roomId);
        Bundle typed = new Bundle();
        typed.putCharSequence("key_text_reply", "On my way");
        RemoteInput.addResultsToIntent(new RemoteInput[]{new RemoteInput.Builder("key_text_reply").build()}, reply, typed);
        context.sendBroadcast(reply);
        await(() -> "On my way".equals(latestBody()) && !latestId().startsWith("$local"));

        context.sendBroadcast(new Intent(context, ChatNotificationReceiver.class).setAction("ACTION_MARK_AS_READ").putExtra("roomId", roomId));
        String latest = latestId();
        await(() -> latest.equals(homeserver.fullyReadOf(frank, roomId)));
    }
}
