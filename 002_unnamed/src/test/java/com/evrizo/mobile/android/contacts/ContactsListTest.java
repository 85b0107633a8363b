package com.evrizo.mobile.android.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.ContactsManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.providers.ContactsProvider;
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO;
import com.evrizo.mobile.android.ui.fragments.ContactsListFragmentRx;
import com.evrizo.mobile.android.ui.fragments.DetailsFragmentRx;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.ContactsBackend;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.rxjava3.core.Observable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BitmapErrorListener;

/**
 * The contacts list syncs the back end's list into the contacts provider and shows it by tab; a
 * search brings directory matches; a contact opens its details; a personal contact is deleted here
 * and on the back end.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsListTest {
    private BackendServer server;
    private ContactsBackend backend;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        backend = ContactsBackend.install(server);
        AppStartTest.activate(server, "alice");
        ContactsManager.instance = null;
    }

    @After
    public void stop() {
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
        ContactsManager.instance = null;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // The list's sync and search wait on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static List<String> names(ContactsListFragmentRx fragment) {
        List<String> names = new ArrayList<>();
        for (ContactDTO contact : fragment.adapter.rows) {
            names.add(contact.getDisplayName());
        }
        return names;
    }

    @Test
    public void listsByTabSearchesOpensAndDeletes() throws Exception {
        // The main screen's first tab.
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        FragmentManager host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        ContactsListFragmentRx fragment = (ContactsListFragmentRx) host.getPrimaryNavigationFragment();
        await(() -> fragment.adapter.getItemCount() == 3);
        assertEquals(List.of("Bob Example", "Dave Partner", "Erin Private"), names(fragment));

        TabLayout tabs = fragment.requireView().findViewById(R.id.contacts_tabs);
        // The search asks the back end after a pause; the progress bar shows until it answers
        // (seen as the search starts: the answer may come within one step of the clock).
        List<Integer> shown = new ArrayList<>();
        fragment.loading.observeForever(searching -> shown.add(fragment.progressIndicator.getVisibility()));
        ((EditText) fragment.requireView().findViewById(R.id.contacts_search)).setText("car");
        await(() -> names(fragment).contains("Carol Jones") && fragment.progressIndicator.getVisibility() == View.GONE);
        assertTrue(shown.contains(View.VISIBLE));
        ((EditText) fragment.requireView().findViewById(R.id.contacts_search)).setText("");

        tabs.selectTab(tabs.getTabAt(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Erin Private"), names(fragment));
        fragment.confirmDelete(fragment.adapter.rows.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !backend.personal.get("alice@example.test").containsKey("p-erin"));
        await(() -> fragment.adapter.getItemCount() == 0);

        tabs.selectTab(tabs.getTabAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(names(fragment).contains("Erin Private"));
        fragment.openDetails(fragment.adapter.rows.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        DetailsFragmentRx details = (DetailsFragmentRx) host.getPrimaryNavigationFragment();
        assertEquals("Bob Example", details.nameText.getText().toString());
        assertEquals("+15550101", details.numberText.getText().toString());
    }

    /** The launcher of the activated device fetches its configuration, with the contact-status feature; the main screen's list. */
    private static ContactsListFragmentRx startWithTheStatusFeature() throws Exception {
        UserConfigManager.instance = new UserConfigManager();
        Intent start = shadowOf(AppStartTest.startLauncher()).getNextStartedActivity();
        await(() -> MobileConfig.instance.getBoolean(MobileConfig.Keys.FeatureContactStatus, false));
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class, start).setup().get();
        FragmentManager host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        ContactsListFragmentRx fragment = (ContactsListFragmentRx) host.getPrimaryNavigationFragment();
        await(() -> fragment.adapter.getItemCount() == 3);
        return fragment;
    }

    /** The back end and Bob's stored row keep the status. */
    private void awaitBobsStatus(String status) throws Exception {
        await(() -> status.equals(backend.statuses.getOrDefault("alice@example.test", Map.of()).get("bob@example.test")));
        await(() -> {
            try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(ContactsProvider.rawContactsUri, null, "id = ?", new String[]{"bob@example.test"}, null)) {
                return cursor.moveToFirst() && status.equals(cursor.getString(cursor.getColumnIndexOrThrow("contactStatus")));
            }
        });
    }

    /**
     * The back end's contact-status feature gives a contact's details a Block item in the menu: it
     * asks, and its Block button sends the status (DialogClickListener2's kind 1), which the back end
     * and the contact's stored row keep; the item is then disabled.
     */
    @Test
    public void theDetailsMenuBlocksTheContact() throws Exception {
        ContactsListFragmentRx fragment = startWithTheStatusFeature();
        fragment.openDetails(fragment.adapter.rows.get(0));
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = fragment.requireActivity().findViewById(R.id.main_toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_item_contact_block, 0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitBobsStatus("BLOCKED");
        assertFalse(toolbar.getMenu().findItem(R.id.menu_item_contact_block).isEnabled());
    }

    /**
     * With the contact-status feature, a long press on a contact's row offers the statuses; a choice
     * (DialogClickAction's kind 1) sends it, and the back end and the contact's stored row keep it.
     */
    @Test
    public void aRowsLongPressSetsTheContactsStatus() throws Exception {
        ContactsListFragmentRx fragment = startWithTheStatusFeature();
        RecyclerView rows = fragment.requireView().findViewById(R.id.contacts_list);
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);

        assertTrue(rows.findViewHolderForAdapterPosition(0).itemView.performLongClick());
        ListView statuses = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        statuses.performItemClick(statuses.getAdapter().getView(2, null, statuses), 2, 2);
        awaitBobsStatus("VIP");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * A contact's stored photo whose load fails with no answer (a timeout) or as unauthorised (401)
     * ends the load with that error instead of leaving it waiting.
     */
    @Test
    public void aContactPhotoLoadThatFailsEndsWithItsError() {
        VolleyError[] errors = {new TimeoutError(), new AuthFailureError(new NetworkResponse(401, new byte[0], false, 0, Collections.emptyList()))};
        for (VolleyError error : errors) {
            Observable.<Bitmap>create(emitter -> new BitmapErrorListener(emitter).onErrorResponse(error)).test().assertError(error);
        }
    }
}
