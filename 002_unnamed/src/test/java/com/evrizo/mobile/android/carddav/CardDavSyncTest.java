package com.evrizo.mobile.android.carddav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.content.SyncResult;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.carddav.syncadapter.CarddavSyncService;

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

import unnamed.CardDavSyncManager;
import unnamed.ContactsStorage;

/** The personal address book syncs both ways with Debian's radicale, started here on loopback. */
@RunWith(RobolectricTestRunner.class)
public class CardDavSyncTest {
    private static final int PORT = 5232 + (int) (ProcessHandle.current().pid() % 500);
    private static final String BOOK = "http://127.0.0.1:" + PORT + "/u/contacts/";

    private Process radicale;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void startRadicale() throws Exception {
        File dir = Files.createTempDirectory("radicale").toFile();
        File config = new File(dir, "config");
        Files.writeString(config.toPath(), "[server]\nhosts = 127.0.0.1:" + PORT + "\n[auth]\ntype = none\n[rights]\ntype = authenticated\n"
                + "[storage]\nfilesystem_folder = " + new File(dir, "collections") + "\n");
        radicale = new ProcessBuilder("radicale", "--config", config.getPath()).redirectErrorStream(true)
                .redirectOutput(new File(dir, "log")).start();
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", PORT)) {
                break;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
        send("MKCOL", "http://127.0.0.1:" + PORT + "/u/", null, null);
        send("MKCOL", BOOK, "application/xml", "<?xml version=\"1.0\"?><mkcol xmlns=\"DAV:\" xmlns:C=\"urn:ietf:params:xml:ns:carddav\"><set><prop><resourcetype><collection/><C:addressbook/></resourcetype></prop></set></mkcol>");
    }

    @After
    public void stopRadicale() {
        unnamed.AppLogger.logger = null;
        radicale.destroy();
    }

    private String send(String method, String url, String type, String body) throws Exception {
        RequestBody requestBody = body == null ? null : RequestBody.create(body, MediaType.get(type));
        try (Response response = http.newCall(new Request.Builder().url(url).header("Depth", "1").method(method, requestBody).build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void syncsVCardsBothWays() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
        MobileConfig.instance = new MobileConfig();
        MobileConfig.instance.setInt(MobileConfig.Keys.ContactSync, MobileConfig.ContactsSyncStatus.CONTACT_SYNC_ALL.ordinal());
        Account account = new Account("Evrizo", "com.evrizo.mobile.android.evrizo.carddav");
        ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(ContactsContract.AUTHORITY);
        ContactsStorage storage = new ContactsStorage(account, client);
        storage.syncBundle.putString("url", BOOK);
        storage.writeSyncState();

        // On the server: Ann. On the device, made by the user: Bob.
        send("PUT", BOOK + "ann.vcf", "text/vcard", "BEGIN:VCARD\r\nVERSION:3.0\r\nUID:ann\r\nFN:Ann Lee\r\nN:Lee;Ann;;;\r\nTEL;TYPE=CELL:+4930123\r\nEND:VCARD\r\n");
        Uri bob = client.insert(ContactsContract.RawContacts.CONTENT_URI, accountValues(account));
        ContentValues name = new ContentValues();
        name.put("raw_contact_id", Long.parseLong(bob.getLastPathSegment()));
        name.put("mimetype", "vnd.android.cursor.item/name");
        name.put("data1", "Bob Stone");
        client.insert(ContactsContract.Data.CONTENT_URI, name);

        // The app's log: the sync's requests are in it.
        java.util.List<String> log = new java.util.concurrent.CopyOnWriteArrayList<>();
        unnamed.AppLogger.logger = (severity, line) -> log.add(line);

        // The system binds the sync service and runs its adapter.
        CarddavSyncService service = Robolectric.buildService(CarddavSyncService.class).create().get();
        assertNotNull(service.onBind(new Intent("android.content.SyncAdapter")));
        SyncResult result = new SyncResult();
        CarddavSyncService.syncAdapter.onPerformSync(account, new Bundle(), ContactsContract.AUTHORITY, client, result);

        try (Cursor ann = client.query(ContactsContract.Data.CONTENT_URI, new String[]{"data1"},
                "mimetype = ? AND raw_contact_id IN (SELECT _id FROM raw_contacts WHERE sourceid = 'ann.vcf')",
                new String[]{"vnd.android.cursor.item/phone_v2"}, null)) {
            assertTrue(ann.moveToFirst());
            assertEquals("+4930123", ann.getString(0));
        }
        String listing = send("PROPFIND", BOOK, "application/xml", "<?xml version=\"1.0\"?><propfind xmlns=\"DAV:\"><prop><getetag/></prop></propfind>");
        try (Cursor bobRow = client.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"sourceid", "dirty"}, "_id = " + bob.getLastPathSegment(), null, null)) {
            assertTrue(bobRow.moveToFirst());
            assertEquals(0, bobRow.getInt(1));
            assertTrue(listing.contains(bobRow.getString(0)));
            assertTrue(send("GET", BOOK + bobRow.getString(0), null, null).contains("FN:Bob Stone"));
        }
        assertEquals(2, result.stats.numInserts);
        assertTrue(log.stream().anyMatch(line -> line.contains("[Debug]") && line.contains("CardDavHttpLogging: --> PROPFIND " + BOOK)));
    }

    private static ContentValues accountValues(Account account) {
        ContentValues values = new ContentValues();
        values.put("account_name", account.name);
        values.put("account_type", account.type);
        return values;
    }
}
