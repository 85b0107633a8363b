/*
 * Starts a stub back end with the contacts routes and activates the device as alice, then shows
 * ContactSearchFragment as a dialog over a bare AppCompatActivity with a request code in its
 * arguments. A fragment result listener waits on that same code. The test types a query, waits for
 * the adapter to hold the single match, lays out the list and clicks its row, then waits for the
 * picked number to reach the listener. Teardown nulls the app's singletons so the next test builds
 * new ones.
 */
package com.evrizo.mobile.android.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.ContactsBackend;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ContactSearchFragment;
import unnamed.ContactsManager2;
import unnamed.ContactsRepository;

/**
 * The contact search dialog, opened as the diversion screens open it: a typed query lists the back
 * end's matches, and a picked contact's number comes back as the fragment result under the request
 * code the caller gave.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSearchTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        // The contacts routes go on the server before the device is activated against it.
        ContactsBackend.install(server);
        AppStartTest.activate(server, "alice");
    }

    @After
    public void stop() {
        server.stop();
        MobileConfig.instance = null;
        ContactsManager2.instance = null;
        ContactsRepository.instance = null;
        UserConfigManager.instance = null;
    }

    /**
     * Polls for up to 20000 ms of wall time. Each round advances the paused main looper by 10 ms
     * and sleeps 10 ms, so work on other threads can also finish. The closing assertTrue fails the
     * test if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void searchesAndReturnsThePickedNumber() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<String> picked = new AtomicReference<>();
        // Registered before the dialog is shown, under the same key the fragment receives as
        // contact_request_code, so the result has a listener when it arrives.
        activity.getSupportFragmentManager().setFragmentResultListener("primary_contact_code", activity,
                (key, result) -> picked.set(result.getString("contact_number")));
        ContactSearchFragment fragment = new ContactSearchFragment();
        Bundle arguments = new Bundle();
        arguments.putString("contact_request_code", "primary_contact_code");
        fragment.setArguments(arguments);
        fragment.show(activity.getSupportFragmentManager().beginTransaction(), "addEditCallDiversion");
        // Runs the queued transaction so the dialog's view and searchView exist before text is
        // typed.
        shadowOf(Looper.getMainLooper()).idle();

        fragment.searchView.getEditText().setText("car");
        // Waits for "car" to match exactly one back-end contact.
        await(() -> fragment.adapter.getItems().size() == 1);
        ContactDTO carol = fragment.adapter.getItems().get(0);
        assertEquals("Carol Jones", carol.getDisplayName());

        RecyclerView list = fragment.requireView().findViewById(R.id.list);
        // The list is measured and laid out to 1000x1000 so the RecyclerView creates its first row
        // view; without layout, getChildAt(0) has no row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        // The result may be delivered after the click returns, so it is awaited rather than read
        // at once.
        await(() -> picked.get() != null);
        assertEquals("+15550102", picked.get());
    }
}
