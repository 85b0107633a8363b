/*
 * Drives the chat input of an open room against a stub homeserver. Setup registers Jane and Jack
 * and gives them a shared room holding one message from Jack. It then signs Jane in through
 * MatrixConfigManager and polls until sync has delivered the room. The test wires the view
 * repository, view model and submit handler by hand, then sends plain text, a reply to a selected
 * row and an edit of that reply. Each time it polls the repository's message list until the
 * homeserver's echo arrives. Teardown stops sync and clears the static session and active room id,
 * so a later test in the same JVM starts without them.
 */
package com.evrizo.mobile.android.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.lifecycle.ViewModelKt;
import androidx.test.core.app.ApplicationProvider;

import com.evrizo.mobile.android.chat.data.MessageWrapper;
import com.evrizo.mobile.android.chat.data.RoomDataWrapper;
import com.evrizo.mobile.android.chat.repositoryImpl.ChatServiceRepositoryImpl;
import com.evrizo.mobile.android.chat.repositoryImpl.ChatViewRepositoryImpl;
import com.evrizo.mobile.android.contacts.core.repository.EvrizoCoreContactsRepository;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.ui.chat.compose.ChatInputSubmitHandler;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel;
import com.evrizo.stubs.servers.HomeserverServer;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.room.model.Membership;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChatArgs;
import unnamed.Participant;
import unnamed.ReactionManager;

/** The chat input of an open chat: a text sent, a reply to it, the reply edited. */
@RunWith(RobolectricTestRunner.class)
public class ChatInputSendTest {
    private HomeserverServer homeserver;
    private String roomId;
    /**
     * Kept beyond setup because the test's RoomDataWrapper lists Jack as the room's participant.
     */
    private String jack;

    /**
     * Resolves every Matrix id to an empty contact id and no ContactDTO, so the chat service
     * repository needs no contacts back end; both methods return a plain value, which a Kotlin
     * suspend call takes as an immediate result without suspending.
     */
    private static final class NoContacts implements EvrizoCoreContactsRepository {
        @Override
        public Object getEvrizoContactId(String matrixId, Continuation<? super String> continuation) {
            return "";
        }

        @Override
        public Object fetchContactDTO(String evrizoId, String matrixId, Continuation<? super ContactDTO> continuation) {
            return null;
        }
    }

    @Before
    public void start() throws Exception {
        homeserver = HomeserverServer.start();
        String jane = homeserver.addUser("jane", "secret", "Jane");
        jack = homeserver.addUser("jack", "pw", "Jack");
        roomId = homeserver.createRoom(jack, "Lunch", List.of(jane));
        homeserver.join(jane, roomId);
        // This message is the first row the test waits for, which shows the timeline has loaded
        // before anything is typed.
        homeserver.sendText(jack, roomId, "where shall we eat?");
        MatrixConfig config = new MatrixConfig(homeserver.address(), "jane", "secret");
        // runBlocking lets this Java thread call the suspend login and returns the Session it
        // resolves to.
        Session session = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                MatrixConfigManager.login(ApplicationProvider.getApplicationContext(), config, continuation));
        // Login can return before the first sync has brought the room, hence the poll.
        await(() -> session.roomService().getRoom(roomId) != null);
    }

    @After
    public void stop() {
        Session session = MatrixConfigManager.getSession();
        // The session is null when start() failed before login, so the check keeps teardown from
        // throwing and hiding that failure.
        if (session != null) session.stopSync();
        MatrixConfigManager.setSession(null);
        // The active room id is static state; resetting it stops this room leaking into the next
        // test.
        ChatState.setActiveRoomId("");
        homeserver.stop();
    }

    /**
     * Polls for up to 15000 ms, draining the Robolectric main looper before each 20 ms sleep so
     * posted LiveData updates run; the final assert evaluates the condition once more, so a change
     * in the last interval still passes.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Newest row of the message list, or null while the LiveData has no value yet or holds no
     * rows.
     */
    private static MessageWrapper last(ChatViewRepositoryImpl repository) {
        List<MessageWrapper> rows = repository.getMessages().getValue();
        return rows == null || rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    /**
     * True only for an outgoing row containing the text whose id no longer starts with $local,
     * that is once the homeserver has accepted the event; contains rather than equals lets a row
     * with more than the typed text still match.
     */
    private static boolean sent(MessageWrapper row, String text) {
        return row != null && !row.isReceivedMessage() && row.getMessageContent().contains(text)
                && !row.getMessageId().startsWith("$local");
    }

    @Test
    public void sendsRepliesAndEditsFromTheInput() throws Exception {
        ChatViewRepositoryImpl repository = new ChatViewRepositoryImpl(MatrixConfigManager.getSession());
        RoomDataWrapper room = new RoomDataWrapper(roomId, "Lunch", "Lunch", false, Membership.JOIN, null, null,
                List.of(new Participant(jack, "Jack", null, Membership.JOIN)), null);
        ChatViewViewModel viewModel = new ChatViewViewModel(ApplicationProvider.getApplicationContext(), repository,
                new ChatServiceRepositoryImpl(new NoContacts()), new ReactionManager(), room, new ChatArgs(roomId));
        // The LazyListState starts at item 0, offset 0.
        ChatInputSubmitHandler input = new ChatInputSubmitHandler(viewModel, ViewModelKt.getViewModelScope(viewModel),
                new LazyListState(0, 0));
        await(() -> last(repository) != null && "where shall we eat?".equals(last(repository).getMessageContent()));

        // The padding is deliberate: the assertion below expects the stored content trimmed to
        // exactly "the noodle bar".
        input.invoke("  the noodle bar  ", false, false, null);
        await(() -> sent(last(repository), "the noodle bar"));
        assertEquals("the noodle bar", last(repository).getMessageContent());

        // The row is selected first so that the next call, with its second argument true, is sent
        // against it; afterwards the handler is expected to have cleared the selection to null.
        viewModel.getSelectedEvent$evrizo_app().setValue(last(repository));
        input.invoke("at noon", true, false, null);
        await(() -> sent(last(repository), "at noon"));
        MessageWrapper reply = last(repository);
        assertEquals(null, viewModel.getSelectedEvent$evrizo_app().getValue());

        // With the third argument true and the reply row passed in, the wait looks for that same
        // message id now showing "at one", and the assertion checks no row still shows "at noon",
        // so the edit replaces content instead of adding a row.
        input.invoke("at one", false, true, reply);
        await(() -> repository.getMessages().getValue().stream().anyMatch(it ->
                it.getMessageId().equals(reply.getMessageId()) && it.getMessageContent().contains("at one")));
        assertFalse(repository.getMessages().getValue().stream().anyMatch(it -> it.getMessageContent().contains("at noon")));
    }
}
