package com.evrizo.mobile.android.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.Room;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.contacts.core.AllContactsSyncManager;
import com.evrizo.mobile.android.contacts.core.SyncState;
import com.evrizo.mobile.android.database.EvrizoDatabase;
import com.evrizo.mobile.android.database.dao.ContactDao;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.ContactsBackend;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AllContactsApiService;
import unnamed.ContactEntity;
import unnamed.ContactsSyncPrefs;

/** The full directory sync fetches the back end's pages into the contacts table. */
@RunWith(RobolectricTestRunner.class)
public class AllContactsSyncTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        ContactsBackend.install(server);
        server.tickets.put("ticket-1", "alice@example.test");
        MobileConfig.instance = new MobileConfig();
        MobileConfig.instance.setString(MobileConfig.Keys.ServerAddress, server.address());
        MobileConfig.instance.setString(MobileConfig.Keys.UserDomain, "example.test");
        MobileConfig.instance.setString(MobileConfig.Keys.UserName, "alice");
        MobileConfig.instance.setString(MobileConfig.Keys.Ticket, "ticket-1");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void syncsDirectoryPagesAndDropsStaleContacts() throws Exception {
        EvrizoDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), EvrizoDatabase.class, "evrizo-database").build();
        ContactDao dao = db.contactDao();
        ContactEntity stale = new ContactEntity("gone@example.test", "+15550000", "Gone", null, null, null, null, null, null, null, null,
                false, false, false, false, null, 0, 0L, null, null, false, null, 0, false, null, null, null, null, false, null, 1L, null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.upsertAllContact(stale, c));

        AllContactsSyncManager manager = new AllContactsSyncManager(AllContactsApiService.INSTANCE, dao, new ContactsSyncPrefs());
        AtomicBoolean done = new AtomicBoolean();
        // Volley answers on the main thread, so the sync runs on its own thread while this one
        // runs the main looper.
        new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.sync(3, true, c));
            } catch (InterruptedException e) {
                return;
            }
            done.set(true);
        }).start();
        long end = System.currentTimeMillis() + 20000;
        while (!done.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.get());

        assertTrue(manager.getSyncState().getValue() instanceof SyncState.Success);
        List<ContactEntity> all = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getAllContacts(c));
        assertEquals(4, all.size());
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.findContactById("gone@example.test", c)));
        ContactEntity carol = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getContactByNumber("+15550102", c));
        assertEquals("Carol Jones", carol.getName());
        // Two pages of three were asked for.
        assertEquals(2, server.received.stream().filter(call -> call.path.startsWith("/api/contacts/page/v2")).count());
        db.close();
    }
}
