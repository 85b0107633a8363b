package com.evrizo.mobile.android.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.room.Room;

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
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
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
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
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

    @Test
    public void theMainScreenSchedulesTheSyncOnTheConfiguration() throws Exception {
        // WorkManager keeps its instance in static fields, which outlive an earlier test's application.
        for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
            java.lang.reflect.Field instance = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // The device's network: connected, with internet, validated (the worker's constraint and check).
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        UserConfigManager.instance = null;
        AppStartTest.startLauncher();
        Robolectric.buildActivity(MainFragmentActivity.class).setup();

        ContactDao dao = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), ContactsService.ContactDaoEntryPoint.class).getContactDao();
        long end = System.currentTimeMillis() + 20000;
        int count = 0;
        while (count < 4 && System.currentTimeMillis() < end) {
            // The configuration and the directory's pages are answered on the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            count = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getTotalContactCount(c));
        }
        assertEquals(4, count);
        assertTrue(server.received.stream().anyMatch(call -> call.path.startsWith("/api/contacts/page/v2")));
    }
}
