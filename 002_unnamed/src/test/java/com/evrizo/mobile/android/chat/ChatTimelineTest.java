/*
 * Walks an open room's timeline through ChatViewRepositoryImpl against a stub homeserver. Setup
 * gives Eve's room fifty messages, numbered 0 to 49, and signs Dora in. The test binds the
 * repository to the room, loads the timeline and waits for message 49 as the newest row, then
 * pages back to the first message's id. It marks all read and checks both the local read service
 * and the homeserver's fully-read marker, then adds and takes back a reaction through
 * ReactionManager. Finally it saves a draft, which a second repository on the same room reads
 * back.
 */
package com.evrizo.mobile.android.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.evrizo.mobile.android.chat.data.MessageWrapper;
import com.evrizo.mobile.android.chat.repositoryImpl.ChatViewRepositoryImpl;
import com.evrizo.stubs.servers.HomeserverServer;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.gallarel.android.sdk.api.session.Session;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ReactionManager;

/**
 * An open chat: its timeline as message rows, paging back to an old message, the read marker,
 * reacting and taking the reaction back, the draft kept for the next opening.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTimelineTest {
    private HomeserverServer homeserver;
    private String dora;
    private String roomId;
    /**
     * Id of "message 0", the oldest message, which the test pages back to.
     */
    private String firstMessage;

    @Before
    public void start() throws Exception {
        homeserver = HomeserverServer.start();
        dora = homeserver.addUser("dora", "secret", "Dora");
        String eve = homeserver.addUser("eve", "pw", "Eve");
        roomId = homeserver.createRoom(eve, "Plans", List.of(dora));
        homeserver.join(dora, roomId);
        firstMessage = homeserver.sendText(eve, roomId, "message 0");
        // Fifty messages in all, numbered 0 to 49, so the newest row is "message 49" and the
        // oldest must be paged back to.
        for (int i = 1; i < 50; i++) {
            homeserver.sendText(eve, roomId, "message " + i);
        }
        MatrixConfig config = new MatrixConfig(homeserver.address(), "dora", "secret");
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

    private static MessageWrapper last(ChatViewRepositoryImpl repository) {
        List<MessageWrapper> rows = repository.getMessages().getValue();
        return rows == null || rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    @Test
    public void opensTheTimelinePagesBackMarksReadAndReacts() throws Exception {
        ChatViewRepositoryImpl repository = new ChatViewRepositoryImpl(MatrixConfigManager.getSession());
        // The room id is set before loadTimeline, which opens the timeline of that room.
        repository.setRoomId(roomId);
        repository.loadTimeline();
        await(() -> last(repository) != null && "message 49".equals(last(repository).getMessageContent()));
        assertTrue(last(repository).isReceivedMessage());
        assertEquals("Eve", last(repository).getSenderName());

        // The suspend call's Boolean result must be true once the timeline reaches the first
        // message.
        assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                repository.loadTimelineToEvent(firstMessage, continuation)));
        await(() -> repository.getMessages().getValue().stream().anyMatch(it -> "message 0".equals(it.getMessageContent())));

        // the read marker first: nothing of mine is in the room yet
        String latest = last(repository).getMessageId();
        // Eve's messages are unread for Dora, who has not read or sent anything yet.
        assertFalse(repository.getRoom().readService().isEventRead(latest));
        // markAllAsRead is a suspend call; once it returns, both the local read state and the
        // homeserver's fully-read marker point at the newest event.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.markAllAsRead(continuation));
        assertTrue(repository.getRoom().readService().isEventRead(latest));
        assertEquals(latest, homeserver.fullyReadOf(dora, roomId));

        new ReactionManager().addReaction(repository.getRoom(), latest, "👍");
        // Exactly one reaction option on the newest row, flagged as added by the signed-in user.
        await(() -> last(repository).getReactionOptions().size() == 1 && last(repository).getReactionOptions().get(0).getAddedByMe());
        // the local echo takes the homeserver's id once sent; only then can it be taken back
        await(() -> repository.getTimelineEvents().stream().anyMatch(it ->
                "m.reaction".equals(it.getRoot().getType()) && !it.getEventId().startsWith("$local")));
        new ReactionManager().removeReaction(repository.getRoom(), latest, "👍");
        await(() -> last(repository).getReactionOptions().isEmpty());

        // The draft is saved through one repository and read through another on the same room, so
        // it must outlive a single repository instance.
        repository.saveDraft("see you at ten");
        ChatViewRepositoryImpl reopened = new ChatViewRepositoryImpl(MatrixConfigManager.getSession());
        reopened.setRoomId(roomId);
        assertEquals("see you at ten", reopened.getDraft());
        reopened.resetInput();
    }
}
