/*
 * Runs a two-way CardDAV sync between the app and a radicale server started for the test, with
 * FakeContactsProvider standing in for the device's contacts. The back end's configuration carries
 * the address book URL, which activation stores. Choosing "All" for contact sync in the settings
 * then creates the sync account. The test calls the sync adapter directly, as the system would,
 * and checks the results on both sides: a downloaded card, an uploaded contact, the adapter's log
 * lines, and finally an edit on the device that keeps the fields the phone doesn't hold.
 */
package com.evrizo.mobile.android.carddav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.SyncResult;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.carddav.syncadapter.CardDavSyncUtils;
import com.evrizo.mobile.android.carddav.syncadapter.CarddavSyncService;
import com.evrizo.mobile.android.contacts.ContactDetailsTest;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.fragments.ProfileMenuTest;
import com.evrizo.mobile.android.ui.fragments.SettingsFragment;
import com.evrizo.stubs.servers.BackendServer;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/** The personal address book syncs both ways with Debian's radicale, started here on loopback. */
@RunWith(RobolectricTestRunner.class)
public class CardDavSyncTest {
    /**
     * The port depends on the process id, in the range 5232 to 5731. For pid 12345 it is 5232 +
     * 345 = 5577, so test processes with different pids usually get different ports.
     */
    private static final int PORT = 5232 + (int) (ProcessHandle.current().pid() % 500);
    private static final String BOOK = "http://127.0.0.1:" + PORT + "/u/contacts/";

    private Process radicale;
    private BackendServer server;
    private final OkHttpClient http = new OkHttpClient();

    /**
     * The radicale config listens on loopback only, needs no authentication and keeps its
     * collections in a new temporary directory. The radicale command has to be on the PATH.
     */
    @Before
    public void startRadicale() throws Exception {
        File dir = Files.createTempDirectory("radicale").toFile();
        File config = new File(dir, "config");
        Files.writeString(config.toPath(), "[server]\nhosts = 127.0.0.1:" + PORT + "\n[auth]\ntype = none\n[rights]\ntype = authenticated\n"
                + "[storage]\nfilesystem_folder = " + new File(dir, "collections") + "\n");
        radicale = new ProcessBuilder("radicale", "--config", config.getPath()).redirectErrorStream(true)
                .redirectOutput(new File(dir, "log")).start();
        // Waits up to 100 × 100 ms for the port to accept a connection. If it never does, the loop
        // just ends and the MKCOL requests below fail.
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", PORT)) {
                break;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
        // The parent collection is created first. The address book is then created with an
        // extended MKCOL that gives it the CardDAV addressbook resource type.
        send("MKCOL", "http://127.0.0.1:" + PORT + "/u/", null, null);
        send("MKCOL", BOOK, "application/xml", "<?xml version=\"1.0\"?><mkcol xmlns=\"DAV:\" xmlns:C=\"urn:ietf:params:xml:ns:carddav\"><set><prop><resourcetype><collection/><C:addressbook/></resourcetype></prop></set></mkcol>");
    }

    @After
    public void stopRadicale() {
        // Removes the log capture the test installed, so later tests do not write into its list.
        unnamed.AppLogger.logger = null;
        radicale.destroy();
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    /**
     * Sends one request with a Depth: 1 header and no body when body is null, and returns the
     * response body as text. try-with-resources closes the response.
     */
    private String send(String method, String url, String type, String body) throws Exception {
        RequestBody requestBody = body == null ? null : RequestBody.create(body, MediaType.get(type));
        try (Response response = http.newCall(new Request.Builder().url(url).header("Depth", "1").method(method, requestBody).build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void syncsVCardsBothWays() throws Exception {
        EvrizoApplication app = (EvrizoApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS);
        // Registers the fake provider under the contacts authority, so every ContactsContract URI
        // in the test reaches its in-memory database.
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
        // The back end's configuration names the address book on radicale; the activation fetches it.
        server = BackendServer.start();
        server.data.getAsJsonObject("mobileconfig").addProperty("cardDAVUrl", BOOK);
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class, com.evrizo.mobile.android.AppStartTest.activate(server, "alice")).setup().get();
        // Waits until activation has stored the address book URL from the back end's
        // configuration.
        ContactDetailsTest.await(() -> BOOK.equals(MobileConfig.instance.getString(MobileConfig.Keys.CardDavURL, "")));

        // On the server: Ann, whose UID is not her file name. On the device, made by the user: Bob.
        send("PUT", BOOK + "ann.vcf", "text/vcard", "BEGIN:VCARD\r\nVERSION:3.0\r\nUID:ann-card\r\nFN:Ann Lee\r\nN:Lee;Ann;;;\r\n"
                + "TEL;TYPE=CELL:+4930123\r\nNOTE:Met at the fair\r\nEND:VCARD\r\n");
        // Settings → contact sync → All → OK: the sync account is made with the configuration's URL and syncs.
        main.navController.navigate(R.id.nav_settings);
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        settings.findPreference(MobileConfig.Keys.ContactSync.name()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RadioButton) main.findViewById(R.id.settings_contact_sync_all)).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Account account = CardDavSyncUtils.getSyncAccount(app);
        // The account's setup asks for its sync once the URL is in its sync state.
        ContactDetailsTest.await(() -> ShadowContentResolver.getStatus(account, ContactsContract.AUTHORITY).syncRequests >= 2);
        // The choice is stored as the ordinal of the sync status.
        assertEquals(MobileConfig.ContactsSyncStatus.CONTACT_SYNC_ALL.ordinal(), MobileConfig.instance.getInt(MobileConfig.Keys.ContactSync, -1));
        ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(ContactsContract.AUTHORITY);
        // Inserted without the caller_is_syncadapter flag, so the fake provider marks Bob's raw
        // contact dirty and the sync uploads him.
        Uri bob = client.insert(ContactsContract.RawContacts.CONTENT_URI, accountValues(account));
        ContentValues name = new ContentValues();
        // The new raw contact's id is the last segment of the returned URI.
        name.put("raw_contact_id", Long.parseLong(bob.getLastPathSegment()));
        name.put("mimetype", "vnd.android.cursor.item/name");
        name.put("data1", "Bob Stone");
        client.insert(ContactsContract.Data.CONTENT_URI, name);

        // The app's log: the sync's requests are in it.
        java.util.List<String> log = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Captures every log line, so the HTTP logging of the sync can be checked afterwards.
        unnamed.AppLogger.logger = (severity, line) -> log.add(line);

        // The system binds the sync service and runs its adapter.
        CarddavSyncService service = Robolectric.buildService(CarddavSyncService.class).create().get();
        assertNotNull(service.onBind(new Intent("android.content.SyncAdapter")));
        SyncResult result = new SyncResult();
        // Calls the adapter the bound service exposes, with a fresh SyncResult whose stats are
        // checked below.
        CarddavSyncService.syncAdapter.onPerformSync(account, new Bundle(), ContactsContract.AUTHORITY, client, result);

        // Ann's phone row is found through the raw contact whose sourceid is her file name, not
        // her UID.
        try (Cursor ann = client.query(ContactsContract.Data.CONTENT_URI, new String[]{"data1"},
                "mimetype = ? AND raw_contact_id IN (SELECT _id FROM raw_contacts WHERE sourceid = 'ann.vcf')",
                new String[]{"vnd.android.cursor.item/phone_v2"}, null)) {
            assertTrue(ann.moveToFirst());
            assertEquals("+4930123", ann.getString(0));
        }
        // Bob's raw contact must now have dirty 0, and its sourceid must name a resource that the
        // PROPFIND listing of the book contains. The card there carries his name.
        String listing = send("PROPFIND", BOOK, "application/xml", "<?xml version=\"1.0\"?><propfind xmlns=\"DAV:\"><prop><getetag/></prop></propfind>");
        try (Cursor bobRow = client.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"sourceid", "dirty"}, "_id = " + bob.getLastPathSegment(), null, null)) {
            assertTrue(bobRow.moveToFirst());
            assertEquals(0, bobRow.getInt(1));
            assertTrue(listing.contains(bobRow.getString(0)));
            assertTrue(send("GET", BOOK + bobRow.getString(0), null, null).contains("FN:Bob Stone"));
        }
        assertEquals(2, result.stats.numInserts);
        // The sync's PROPFIND on the address book must appear among the captured lines at Debug
        // level.
        assertTrue(log.stream().anyMatch(line -> line.contains("[Debug]") && line.contains("CardDavHttpLogging: --> PROPFIND " + BOOK)));

        // Ann's number edited on the device: the upload keeps her card's UID and the note the phone doesn't hold.
        ContentValues number = new ContentValues();
        number.put("data1", "+4930999");
        // Updating the data row alone does not mark anything dirty in the fake provider. Only raw
        // contact rows get the flag, so Ann's raw contact is marked dirty explicitly next.
        client.update(ContactsContract.Data.CONTENT_URI, number, "data1 = ?", new String[]{"+4930123"});
        ContentValues dirty = new ContentValues();
        dirty.put("dirty", 1);
        client.update(ContactsContract.RawContacts.CONTENT_URI, dirty, "sourceid = 'ann.vcf'", null);
        CarddavSyncService.syncAdapter.onPerformSync(account, new Bundle(), ContactsContract.AUTHORITY, client, new SyncResult());
        String ann = send("GET", BOOK + "ann.vcf", null, null);
        // The card text is the assert message. The upload must keep Ann's UID and her note, carry
        // the new number and drop the old one.
        assertTrue(ann, ann.contains("UID:ann-card") && ann.contains("NOTE:Met at the fair") && ann.contains("+4930999") && !ann.contains("+4930123"));
    }

    /**
     * Values that tie a new raw contact to the sync account.
     */
    private static ContentValues accountValues(Account account) {
        ContentValues values = new ContentValues();
        values.put("account_name", account.name);
        values.put("account_type", account.type);
        return values;
    }
}
