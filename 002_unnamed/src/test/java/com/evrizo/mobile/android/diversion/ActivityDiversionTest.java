/*
 * Starts the stub server with a diversion back end, activates the app as "alice" and works with
 * DiversionApi directly: the mappings are read, one is appended to the returned list, and the
 * whole list is written back through DiversionMappingsFetcher used as an Observable source. The
 * stub's stored list for alice is then checked for the new entry in second place. Teardown stops
 * the server and clears the configuration singletons.
 */
package com.evrizo.mobile.android.diversion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.rx.services.activitydiversionmapping.model.DiversionMapping;
import com.evrizo.mobile.android.rx.services.activitydiversionmapping.model.DiversionMappings;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.DiversionBackend;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DiversionApi;
import unnamed.DiversionMappingsFetcher;

/** Calls of a presence activity diverted to a number: the mappings are read, one added and saved, as the list screen does. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDiversionTest {
    private BackendServer server;
    private DiversionBackend backend;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        backend = DiversionBackend.install(server);
        AppStartTest.activate(server, "alice");
    }

    @After
    public void stop() {
        server.stop();
        MobileConfig.instance.clearState();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    /**
     * Waits up to 20 seconds for the list to get an element, idling the main looper every 10 ms;
     * it returns quietly on timeout, so the next get or size check is what fails.
     */
    private static void await(List<?> list) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (list.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void divertsAnActivityToANumber() throws Exception {
        DiversionApi api = DiversionApi.create(ApplicationProvider.getApplicationContext());
        List<DiversionMappings> read = new ArrayList<>();
        // The subscription collects each emission into read; the answer arrives later, hence the
        // wait.
        api.getMappings().subscribe(read::add);
        await(read);
        DiversionMappings mappings = read.get(0);
        // The stub starts alice with one mapping, to +15550170.
        assertEquals("+15550170", mappings.diversionMappingList.get(0).phoneNumber);

        DiversionMapping busy = new DiversionMapping();
        busy.activityId = "busy";
        busy.phoneNumber = "+15550199";
        mappings.diversionMappingList.add(busy);
        List<DiversionMappings> saved = new ArrayList<>();
        // The fetcher takes the api and the changed list and is subscribed once; its emission
        // lands in saved, which the wait below watches.
        Observable.create(new DiversionMappingsFetcher(api, mappings)).subscribe(saved::add);
        await(saved);

        // The stub now holds two mappings for alice, the added one after the existing one.
        assertEquals(2, backend.mappings.get("alice@example.test").size());
        JsonObject kept = backend.mappings.get("alice@example.test").get(1).getAsJsonObject();
        assertEquals("busy", kept.get("activityId").getAsString());
        assertEquals("+15550199", kept.get("phoneNumber").getAsString());
    }
}
