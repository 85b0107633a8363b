/*
 * Checks ChatListViewModel and ChatServiceRepositoryImpl against a stub homeserver. Setup has Ivy
 * create two rooms with Hank, sends one message into Quiet and then two into Busy, and signs Hank
 * in. The test reads the repository's room wrappers, expecting Busy first and unread counts of 2
 * and 1. It then creates a group through the view model, waits for it to appear, and leaves it.
 * MobileConfig.instance is saved before and restored after. The ViewModelStore is cleared in
 * teardown so the view model is cleared before the session goes.
 */
package com.evrizo.mobile.android.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelStore;
import androidx.test.core.app.ApplicationProvider;

import com.evrizo.mobile.android.EvrizoChatsManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.chat.data.RoomDataWrapper;
import com.evrizo.mobile.android.chat.repositoryImpl.ChatServiceRepositoryImpl;
import com.evrizo.mobile.android.contacts.core.repository.EvrizoCoreContactsRepository;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatListViewModel;
import com.evrizo.stubs.servers.HomeserverServer;

import dagger.hilt.EntryPoints;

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

import unnamed.GroupDataWrapper;
import unnamed.Participant;
import unnamed.RoomCreationEvent;

/**
 * The chat list: the rooms of the signed-in user, newest activity first, with their unread counts;
 * a group created with its members; a room left.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatListTest {
    /** The core contacts know none of the chat users here (the contacts part's repository stands aside). */
    private static final class NoContacts implements EvrizoCoreContactsRepository {
        /**
         * Both methods return a plain value, which a Kotlin suspend call takes as an immediate
         * result, so no lookup ever suspends.
         */
        @Override
        public Object getEvrizoContactId(String matrixId, Continuation<? super String> continuation) {
            return "";
        }

        @Override
        public Object fetchContactDTO(String evrizoId, String matrixId, Continuation<? super ContactDTO> continuation) {
            return null;
        }
    }

    private HomeserverServer homeserver;
    private String ivy;
    private String quiet;
    private String busy;
    /**
     * Holds the view model the way a screen would, so store.clear() in stop() ends its lifecycle.
     */
    private final ViewModelStore store = new ViewModelStore();
    /**
     * MobileConfig.instance is static and may be replaced while the view model runs, so the value
     * from before the test is put back in stop().
     */
    private MobileConfig savedConfig;

    @Before
    public void start() throws Exception {
        savedConfig = MobileConfig.instance;
        homeserver = HomeserverServer.start();
        String hank = homeserver.addUser("hank", "secret", "Hank");
        ivy = homeserver.addUser("ivy", "pw", "Ivy");
        // Ivy creates both rooms and invites Hank, so every message is from the other user and
        // counts as unread for Hank.
        quiet = homeserver.createRoom(ivy, "Quiet", List.of(hank));
        homeserver.join(hank, quiet);
        homeserver.sendText(ivy, quiet, "hello");
        Thread.sleep(5); // the busy room's messages come later
        busy = homeserver.createRoom(ivy, "Busy", List.of(hank));
        homeserver.join(hank, busy);
        homeserver.sendText(ivy, busy, "one");
        homeserver.sendText(ivy, busy, "two");
        MatrixConfig config = new MatrixConfig(homeserver.address(), "hank", "secret");
        Session session = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                MatrixConfigManager.login(ApplicationProvider.getApplicationContext(), config, continuation));
        // Login may return before sync has brought both rooms, so the test waits for each of them.
        await(() -> session.roomService().getRoom(busy) != null && session.roomService().getRoom(quiet) != null);
    }

    @After
    public void stop() {
        // Cleared first so the view model stops while the session it reads from still exists.
        store.clear();
        Session session = MatrixConfigManager.getSession();
        if (session != null) session.stopSync();
        MatrixConfigManager.setSession(null);
        MobileConfig.instance = savedConfig;
        homeserver.stop();
    }

    /**
     * Polls for up to 15000 ms, idling the main looper between 20 ms sleeps so LiveData updates
     * land; the final assert re-checks once.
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
     * Null while no list has been published or the room is absent, so await conditions can call it
     * repeatedly without guarding.
     */
    private static RoomDataWrapper room(ChatServiceRepositoryImpl repository, String roomId) {
        List<RoomDataWrapper> rooms = repository.getRoomWrappers().getValue();
        return rooms == null ? null : rooms.stream().filter(it -> it.getRoomId().equals(roomId)).findFirst().orElse(null);
    }

    @Test
    public void listsTheRoomsWithUnreadCountsCreatesAGroupAndLeavesIt() throws Exception {
        ChatServiceRepositoryImpl repository = new ChatServiceRepositoryImpl(new NoContacts());
        ChatListViewModel viewModel = new ChatListViewModel(repository,
                EntryPoints.get(ApplicationProvider.getApplicationContext(), EvrizoChatsManager.ChatsEntryPoint.class).getDirectoryRepository());
        store.put("chat-list", viewModel);
        // True here because start() has already signed Hank in.
        assertTrue(viewModel.isLoggedIn().getValue());

        // Quiet holds one message from Ivy and Busy two, all unread by Hank, so 1 and 2 are the
        // counts once both rooms are synced.
        await(() -> room(repository, busy) != null && room(repository, busy).getUnreadCount() == 2
                && room(repository, quiet) != null && room(repository, quiet).getUnreadCount() == 1);
        List<RoomDataWrapper> rooms = repository.getRoomWrappers().getValue();
        // Busy sorts first because its messages were sent after Quiet's, which is why setup pauses
        // between them.
        assertEquals(busy, rooms.get(0).getRoomId());
        assertEquals("Busy", rooms.get(0).getDisplayName());
        // The first participant listed is Ivy, the other member, not the signed-in Hank.
        assertEquals(ivy, rooms.get(0).getParticipants().get(0).getUserId());

        // The group lists Ivy as its one participant, with INVITE membership.
        GroupDataWrapper group = new GroupDataWrapper(null, "Trip", null, "", List.of(new Participant(ivy, "Ivy", null, Membership.INVITE)));
        // createGroupRoomEvent is a suspend call; runBlocking returns its RoomCreationEvent, whose
        // room data carries the new room's id.
        RoomCreationEvent created = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                viewModel.createGroupRoomEvent(group, continuation));
        assertNotNull(created);
        String trip = created.getRoomData().getRoomId();
        await(() -> room(repository, trip) != null && "Trip".equals(room(repository, trip).getDisplayName()));

        viewModel.leaveRoom(trip);
        // Either outcome is accepted: the list may drop the left room or keep it with LEAVE
        // membership.
        await(() -> room(repository, trip) == null || room(repository, trip).getMembership() == Membership.LEAVE);
    }
}
