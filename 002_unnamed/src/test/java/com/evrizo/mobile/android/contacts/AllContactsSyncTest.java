/*
 * Tests the full contacts directory sync against a stub back end serving ContactsBackend's
 * directory, with the device activated as alice. The first test builds AllContactsSyncManager over
 * a Room database seeded with one stale contact. It runs a sync with pages of three while the test
 * thread drains the main looper, then checks the table holds the back end's 4 contacts, the stale
 * one is gone, and two page requests arrived. The second resets WorkManager's statics, fakes a
 * validated internet connection, starts the launcher and main screen, and polls the app's DAO
 * until its worker has stored 4 contacts and finished. Both helpers are public static.
 */
package com.evrizo.mobile.android.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.room.Room;
import androidx.work.WorkManager;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.rx.services.contacts.ContactsService;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.contacts.core.AllContactsSyncManager;
import com.evrizo.mobile.android.contacts.core.SyncState;
import com.evrizo.mobile.android.database.EvrizoDatabase;
import com.evrizo.mobile.android.database.dao.ContactDao;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.ContactsBackend;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.AllContactsApiService;
import unnamed.ContactEntity;
import unnamed.ContactsSyncPrefs;

import dagger.hilt.android.EntryPointAccessors;

/** The full directory sync fetches the back end's pages into the contacts table. */
@RunWith(RobolectricTestRunner.class)
public class AllContactsSyncTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        ContactsBackend.install(server);
        // Activation fills the static MobileConfig and UserConfigManager, so stop() resets them.
        AppStartTest.activate(server, "alice");
    }

    @After
    public void stop() {
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    /** Runs a suspend call on a thread of its own while this one runs the main looper, where Volley answers. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T whileTheMainLooperRuns(Function1<Continuation, Object> call) throws InterruptedException {
        // Holds the call's result across threads; it stays null if the call returned null or the
        // thread was interrupted.
        AtomicReference<T> result = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                // runBlocking blocks this worker thread only, leaving the test thread free to run
                // the main looper that Volley's answers need.
                result.set((T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c)));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        thread.start();
        // Waits up to 20000 ms, idling the main looper every 10 ms while the call is still
        // running.
        long end = System.currentTimeMillis() + 20000;
        while (thread.isAlive() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test if the call is still running at the deadline.
        assertTrue(!thread.isAlive());
        return result.get();
    }

    @Test
    public void syncsDirectoryPagesAndDropsStaleContacts() throws Exception {
        // A database built here on the Robolectric application, not the app's own instance, and
        // closed at the end.
        EvrizoDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), EvrizoDatabase.class, "evrizo-database").build();
        ContactDao dao = db.contactDao();
        // A contact the back end does not have, so after the sync it must have been deleted.
        ContactEntity stale = new ContactEntity("gone@example.test", "+15550000", "Gone", null, null, null, null, null, null, null, null,
                false, false, false, false, null, 0, 0L, null, null, false, null, 0, false, null, null, null, null, false, null, 1L, null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.upsertAllContact(stale, c));

        // The manager is built by hand from the API service's single instance, this DAO and fresh
        // sync preferences.
        AllContactsSyncManager manager = new AllContactsSyncManager(AllContactsApiService.INSTANCE, dao, new ContactsSyncPrefs());
        // Volley answers on the main thread, so the sync runs on its own thread while this one
        // runs the main looper.
        whileTheMainLooperRuns(c -> manager.sync(3, true, c));

        // The sync state must end in Success, not just stop.
        assertTrue(manager.getSyncState().getValue() instanceof SyncState.Success);
        List<ContactEntity> all = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getAllContacts(c));
        // The back end's 4 contacts; the stale row is not among them.
        assertEquals(4, all.size());
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.findContactById("gone@example.test", c)));
        ContactEntity carol = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getContactByNumber("+15550102", c));
        // Looked up by number, so this checks the stored data as well as the row count.
        assertEquals("Carol Jones", carol.getName());
        // Two pages of three were asked for.
        assertEquals(2, server.received.stream().filter(call -> call.path.startsWith("/api/contacts/page/v2")).count());
        db.close();
    }

    /**
     * A device on the network, where the sync's worker runs: a fresh WorkManager (it keeps its instance in static
     * fields, which outlive an earlier test's application) and a network connected, with internet, validated (the
     * worker's constraint and check).
     */
    public static void onTheNetwork() throws ReflectiveOperationException {
        // Clears both static WorkManagerImpl instances by reflection, so getInstance builds a new
        // one for this test's application.
        for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
            java.lang.reflect.Field instance = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities go on the active network, which is the one the worker's constraint
        // checks.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @Test
    public void theMainScreenSchedulesTheSyncOnTheConfiguration() throws Exception {
        onTheNetwork();
        // Null so the main screen builds its user configuration afresh.
        UserConfigManager.instance = null;
        AppStartTest.startLauncher();
        Robolectric.buildActivity(MainFragmentActivity.class).setup();

        // The DAO from the app's Hilt graph, the same one the scheduled worker writes to.
        ContactDao dao = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), ContactsService.ContactDaoEntryPoint.class).getContactDao();
        long end = System.currentTimeMillis() + 20000;
        int count = 0;
        // Polls for up to 20000 ms until the worker has stored 4 contacts.
        while (count < 4 && System.currentTimeMillis() < end) {
            // The configuration and the directory's pages are answered on the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // A count of exactly 4 contacts ends the loop; the assertion then confirms it.
            count = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getTotalContactCount(c));
        }
        assertEquals(4, count);
        assertTrue(server.received.stream().anyMatch(call -> call.path.startsWith("/api/contacts/page/v2")));
        // Then the directory's contacts for chat, and the worker ends (none is left waiting for an answer).
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        // The unique name must match the one the app enqueues its work under; allMatch holds once
        // each WorkInfo under it is finished (succeeded, failed or cancelled).
        ContactDetailsTest.await(() -> {
            try {
                return work.getWorkInfosForUniqueWork("AllContactsSyncWorker").get().stream().allMatch(info -> info.getState().isFinished());
            } catch (InterruptedException | ExecutionException e) {
                // Wraps the future's checked exceptions so they can leave the lambda and fail the
                // test.
                throw new AssertionError(e);
            }
        });
        // The directory's sources request for the domain example.test also arrives once the pages
        // are stored.
        assertTrue(server.received.stream().anyMatch(call -> call.path.startsWith("/api/contacts/directory/example.test/sources/")));
    }
}
