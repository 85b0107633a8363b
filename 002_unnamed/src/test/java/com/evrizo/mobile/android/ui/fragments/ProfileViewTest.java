/*
 * Tests the profile dialog fragment against a stub back end that is set up fresh for each test.
 * Setup installs the contacts and profile stubs and activates the app for one user. The test shows
 * the fragment on a bare activity and polls the view model's live data until both the contact and
 * the profile items are present. It then saves fields through the view model and checks both the
 * view model's items and the fields the profile stub stored. Teardown stops the server and nulls
 * the two configuration singletons.
 */
package com.evrizo.mobile.android.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.ContactsBackend;
import com.evrizo.stubs.servers.ProfileBackend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EditableRequestItem;
import unnamed.ItemsCallback;

/** The profile loads the user's contact and fields from the back end; an edit is sent as a requested value. */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewTest {
    private BackendServer server;
    /**
     * Kept so assertions can read the fields the stub stored, keyed by user address, then field
     * id, then JSON property.
     */
    private ProfileBackend backend;

    @Before
    public void start() throws Exception {
        // Both stubs are installed before activation, so activation already runs against a server
        // that answers contacts and profile calls.
        server = BackendServer.start();
        ContactsBackend.install(server);
        backend = ProfileBackend.install(server);
        AppStartTest.activate(server, "alice");
    }

    @After
    public void stop() {
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    /**
     * Polls for at most 20000 ms. Each round advances the main looper's clock by 10 ms and sleeps
     * 10 ms of real time, so replies from the server's threads can arrive and their posted work
     * can run. The final assert fails the test if the condition is still false at the deadline.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Linear search of the current profile items by id, returning null when none matches. The live
     * data value must already be non-null, as awaited in the test; a null value makes the loop
     * throw.
     */
    private static EditableRequestItem field(ProfileViewFragment fragment, String id) {
        for (EditableRequestItem item : fragment.viewModel.getProfileItems().getValue()) {
            if (id.equals(item.getId())) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void loadsTheProfileAndRequestsAnEdit() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProfileViewFragment fragment = new ProfileViewFragment();
        fragment.show(activity.getSupportFragmentManager(), "profileViewFragment");
        // Runs the pending show transaction, so the fragment is attached before the polling lambda
        // dereferences fragment.viewModel.
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> fragment.viewModel.getContactInfo().getValue() != null && fragment.viewModel.getProfileItems().getValue() != null);
        assertEquals("Alice Example", fragment.viewModel.getContactInfo().getValue().getContactInfo().getDisplayName());
        assertEquals("Sales", field(fragment, "field1").getCurrentValue());
        // Before any edit, field1 has a current value and no requested value.
        assertNull(field(fragment, "field1").getRequestValue());

        AtomicReference<String> error = new AtomicReference<>();
        // Only errors are recorded. Loaded items are ignored because the test watches the view
        // model's live data instead.
        ItemsCallback callback = new ItemsCallback() {
            @Override
            public void onItemsLoaded(ArrayList<EditableRequestItem> itemsList) {
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                error.set(errorMessage);
            }
        };
        fragment.viewModel.saveField("field1", "Marketing", callback);
        // The edit becomes a requested value in both the view model item and the stub's stored
        // JSON. The current value stays as before.
        await(() -> "Marketing".equals(field(fragment, "field1").getRequestValue()));
        assertEquals("Marketing", backend.fields.get("alice@example.test").get("field1").get("requestedValue").getAsString());
        assertEquals("Sales", field(fragment, "field1").getCurrentValue());

        // A field the user may not edit is refused, and the refusal reaches the caller.
        fragment.viewModel.saveField("title", "Boss", callback);
        // Waits only for some error message to reach the callback; its text is not checked.
        await(() -> error.get() != null);
        assertTrue(backend.fields.get("alice@example.test").get("title").get("requestedValue") == null);
    }
}
