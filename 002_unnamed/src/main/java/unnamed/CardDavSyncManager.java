/*
 * Syncs the device's address book for one account with a CardDAV collection in both directions.
 * prepare reads the collection URL from the stored sync state, and isReady reports whether one was
 * found. loadLocalContacts sorts the account's raw contacts into new ones (no file name yet) and
 * changed or deleted ones. fetchRemoteContacts then mirrors the server listing on the device,
 * pushLocalChanges and processPendingContacts send the device's edits and new contacts,
 * handleContactFile adds a stored contact to the app's group, and saveSyncState records the time
 * of the run. The fetch and push steps need localContacts, contactsStorage and collectionUrl to
 * have been set by the two loading methods first.
 */
package unnamed;

import android.accounts.Account;
import android.content.ContentProviderClient;
import android.content.ContentProviderOperation;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SyncResult;
import android.database.Cursor;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.TextUtils;

import at.bitfire.dav4jvm.DavResource;
import at.bitfire.dav4jvm.Property;
import at.bitfire.dav4jvm.property.GetETag;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.carddav.ContactsStorageException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.VCardVersion;
import ezvcard.property.Email;
import ezvcard.property.StructuredName;
import ezvcard.property.Telephone;
import kotlin.Unit;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.RequestBody;

/**
 * One run of the CardDAV sync of the personal address book: the vCards of the server's address
 * book (the "url" of the account's sync state) against the raw contacts of the sync account, both
 * ways. Local rows know their vCard by file name (sourceid) and ETag (sync1).
 */
public final class CardDavSyncManager extends DavCollectionSync {
    /**
     * Media type of every vCard body this class uploads.
     */
    private static final MediaType VCARD = MediaType.get("text/vcard; charset=utf-8");

    public final Context context;
    public final Account account;
    public final ContentProviderClient provider;
    public final SyncResult syncResult;
    /**
     * Title of the contact group that handleContactFile puts contacts in; it is the app's name.
     */
    public final String groupTitle;
    public ContactsStorage contactsStorage;
    /**
     * Local raw contacts that already have a server file, keyed by that file name (sourceid); null
     * until loadLocalContacts runs.
     */
    public HashMap<String, ContactsOperationApplier> localContacts;
    /** Local raw contacts the server has not seen yet. */
    public final List<Long> pendingContacts = new ArrayList<>();
    /** Local raw contacts changed or deleted on the device, to be sent. */
    public final List<Long> dirtyContacts = new ArrayList<>();
    /** Files stored locally in this run. */
    public final LinkedHashSet<String> contactFileNames = new LinkedHashSet<>();
    /** Files fetched from the server in this run. */
    public final List<HttpUrl> contactUrls = new ArrayList<>();
    /** The CardDAV requests go to the app's log (CardDavHttpLogger), at the level of the chat SDK's own HTTP log. */
    public final OkHttpClient httpClient = new OkHttpClient.Builder()
            .addInterceptor(new HttpLoggingInterceptor(new CardDavHttpLogger()).setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build();
    /**
     * Address book URL, always ending in "/"; null when the sync state holds no URL.
     */
    public HttpUrl collectionUrl;

    public CardDavSyncManager(Context context, Account account, ContentProviderClient provider, SyncResult syncResult) {
        this.context = context;
        this.account = account;
        this.provider = provider;
        this.syncResult = syncResult;
        this.groupTitle = context.getString(R.string.app_name);
    }

    /**
     * A missing ContactSync setting reads as CONTACT_SYNC_OFF, so sync is off until some other
     * state has been saved.
     */
    public static boolean isSyncEnabled() {
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        return MobileConfig.instance.getInt(MobileConfig.Keys.ContactSync, MobileConfig.ContactsSyncStatus.CONTACT_SYNC_OFF.ordinal())
                != MobileConfig.ContactsSyncStatus.CONTACT_SYNC_OFF.ordinal();
    }

    public void prepare() throws ContactsStorageException {
        if (contactsStorage == null) {
            contactsStorage = new ContactsStorage(account, provider);
        }
        contactsStorage.readSyncState();
        String url = contactsStorage.syncBundle.getString("url");
        // The trailing slash matters for resolve: "…/book" resolves "a.vcf" to "…/a.vcf", while
        // "…/book/" resolves it to "…/book/a.vcf".
        collectionUrl = TextUtils.isEmpty(url) ? null : HttpUrl.parse(url.endsWith("/") ? url : url + "/");
    }

    public boolean isReady() {
        return collectionUrl != null;
    }

    public void loadLocalContacts() throws ContactsStorageException {
        if (contactsStorage == null) {
            contactsStorage = new ContactsStorage(account, provider);
        }
        localContacts = new HashMap<>();
        pendingContacts.clear();
        dirtyContacts.clear();
        // Only rows of the sync account are listed, because the URI carries the account
        // parameters.
        try (Cursor cursor = provider.query(contactsStorage.appendAccountParams(ContactsContract.RawContacts.CONTENT_URI),
                new String[]{"_id", "sourceid", "sync1", "dirty", "deleted"}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String fileName = cursor.getString(1);
                boolean dirty = cursor.getInt(3) != 0;
                boolean deleted = cursor.getInt(4) != 0;
                // A row with no file name has never reached the server. A live one is queued for
                // upload. A deleted one has nothing on the server to remove, so it is skipped.
                if (TextUtils.isEmpty(fileName)) {
                    if (!deleted) {
                        pendingContacts.add(id);
                    }
                    continue;
                }
                localContacts.put(fileName, new GroupMembershipSync(contactsStorage, id, fileName, cursor.getString(2)));
                // Rows edited or deleted on the device are kept aside, so that the fetch does not
                // overwrite them and the push sends them.
                if (dirty || deleted) {
                    dirtyContacts.add(id);
                }
            }
        } catch (RemoteException e) {
            throw new ContactsStorageException("Couldn't list local contacts", e);
        }
        // The same map is also published as the superclass's localEntries.
        localEntries = localContacts;
    }

    /** Lists the address book, drops what the server no longer has, and stores new and changed vCards. */
    public void fetchRemoteContacts() throws IOException, ContactsStorageException {
        // Depth-1 PROPFIND asking only for ETags; its responses go through DavResponseHandler, and
        // remoteETags, deletedNames and pendingHrefs are read below.
        new DavResource(httpClient, collectionUrl).propfind(1, new Property.Name[]{GetETag.NAME}, new DavResponseHandler(this));
        // Loops over a copy of the keys, because entries are removed from the map inside the loop.
        for (String name : new ArrayList<>(localContacts.keySet())) {
            BaseContactsOperation local = (BaseContactsOperation) localContacts.get(name);
            // A local contact goes when the server no longer lists it or marks it deleted. A
            // locally dirty one is kept so that pushLocalChanges can send or delete it.
            if ((!remoteETags.containsKey(name) || deletedNames.contains(name)) && !dirtyContacts.contains(local.rawContactId)) {
                local.delete();
                localContacts.remove(name);
                syncResult.stats.numDeletes++;
            }
        }
        for (HttpUrl href : pendingHrefs) {
            // An interrupted sync stops here, leaving the remaining cards unstored.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            if (href.encodedPath().equals(collectionUrl.encodedPath())) {
                // The listing names the address book itself too; it is no vCard.
                continue;
            }
            VCard vCard = serverCard(new DavResource(httpClient, href));
            if (vCard == null) {
                continue;
            }
            contactUrls.add(href);
            // The file name is the last path segment, e.g. "…/book/ab12.vcf" gives "ab12.vcf",
            // which is also the key into remoteETags and localContacts.
            String fileName = href.pathSegments().get(href.pathSize() - 1);
            storeLocally(fileName, remoteETags.get(fileName), vCard);
        }
    }

    /** The vCard the server keeps in the resource, or null. */
    private VCard serverCard(DavResource resource) throws IOException {
        // One-element arrays let the callback hand back its result and any read error, since a
        // lambda cannot assign outer locals.
        String[] body = new String[1];
        IOException[] error = new IOException[1];
        resource.get("text/vcard", response -> {
            try {
                body[0] = response.body().string();
            } catch (IOException e) {
                error[0] = e;
            }
            return Unit.INSTANCE;
        });
        if (error[0] != null) {
            // The read error is thrown again outside the callback, which itself can only return
            // Unit.
            throw error[0];
        }
        // Only the first card of the body is used.
        return body[0] == null ? null : Ezvcard.parse(body[0]).first();
    }

    /**
     * Writes one server card into the local store as a single batch: it updates the existing raw
     * contact or creates a new one, then adds its name, phone and email rows. It then records the
     * file name for this run.
     */
    private void storeLocally(String fileName, String eTag, VCard vCard) throws ContactsStorageException {
        BatchOperationSink batch = new BatchOperationSink(contactsStorage);
        BaseContactsOperation local = (BaseContactsOperation) localContacts.get(fileName);
        if (local != null) {
            // An existing contact's data rows are deleted first, so the card's rows replace them
            // instead of adding duplicates. The row also takes the new ETag and is marked clean.
            batch.add(ContentProviderOperation.newDelete(local.getDataUri()).withSelection("raw_contact_id=?", new String[]{String.valueOf(local.rawContactId)}).build());
            batch.add(ContentProviderOperation.newUpdate(contactsStorage.appendAccountParams(ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, local.rawContactId)))
                    .withValue("sync1", eTag).withValue("dirty", 0).build());
            syncResult.stats.numUpdates++;
        } else {
            batch.add(ContentProviderOperation.newInsert(contactsStorage.appendAccountParams(ContactsContract.RawContacts.CONTENT_URI))
                    .withValue("account_name", account.name).withValue("account_type", account.type)
                    .withValue("sourceid", fileName).withValue("sync1", eTag).build());
            syncResult.stats.numInserts++;
        }
        StructuredName n = vCard.getStructuredName();
        ContentValues name = new ContentValues();
        name.put("mimetype", "vnd.android.cursor.item/name");
        name.put("data1", vCard.getFormattedName() != null ? vCard.getFormattedName().getValue() : null);
        name.put("data2", n != null ? n.getGiven() : null);
        name.put("data3", n != null ? n.getFamily() : null);
        addData(batch, local, name);
        for (Telephone telephone : vCard.getTelephoneNumbers()) {
            ContentValues phone = new ContentValues();
            phone.put("mimetype", "vnd.android.cursor.item/phone_v2");
            phone.put("data1", telephone.getText());
            // The vCard types are matched as text: "cell" gives 2 (mobile), "work" gives 3 (work),
            // anything else 1 (home). So [CELL, VOICE] gives 2.
            phone.put("data2", telephone.getTypes().toString().toLowerCase().contains("cell") ? 2 : telephone.getTypes().toString().toLowerCase().contains("work") ? 3 : 1);
            addData(batch, local, phone);
        }
        for (Email email : vCard.getEmails()) {
            ContentValues mail = new ContentValues();
            mail.put("mimetype", "vnd.android.cursor.item/email_v2");
            mail.put("data1", email.getValue());
            mail.put("data2", 1);
            addData(batch, local, mail);
        }
        batch.commit();
        contactFileNames.add(fileName);
    }

    /**
     * Adds one data row of the batch's contact.
     */
    private void addData(BatchOperationSink batch, BaseContactsOperation local, ContentValues values) {
        ContentProviderOperation.Builder insert = ContentProviderOperation.newInsert(contactsStorage.appendAccountParams(ContactsContract.Data.CONTENT_URI)).withValues(values);
        if (local != null) {
            insert.withValue("raw_contact_id", local.rawContactId);
        } else {
            // For a new contact, the raw-contact insert is the first operation added to this
            // batch. Back-reference 0 therefore gives the data row that insert's new id.
            insert.withValueBackReference("raw_contact_id", 0);
        }
        batch.add(insert.build());
    }

    /** Sends the contacts changed on the device and deletes on the server those deleted on it. */
    public void pushLocalChanges() throws IOException, ContactsStorageException {
        // Loops over a copy, because deleted entries are removed from the map inside the loop.
        for (ContactsOperationApplier applier : new ArrayList<>(localContacts.values())) {
            BaseContactsOperation local = (BaseContactsOperation) applier;
            if (!dirtyContacts.contains(local.rawContactId)) {
                continue;
            }
            // The server file is the contact's file name resolved against the collection URL.
            DavResource resource = new DavResource(httpClient, collectionUrl.resolve(local.fileName));
            // The row's deleted flag is read again here, since dirtyContacts holds both edited and
            // deleted rows.
            if (isDeleted(local.rawContactId)) {
                // The stored ETag goes with the DELETE; the local row is dropped only after the
                // call returns.
                resource.delete(local.eTag, response -> Unit.INSTANCE);
                local.delete();
                localContacts.remove(local.fileName);
                syncResult.stats.numDeletes++;
            } else {
                upload(resource, local.rawContactId, local.fileName, local.eTag, false);
                syncResult.stats.numUpdates++;
            }
        }
    }

    /** Sends the contacts created on the device, each as a new vCard file. */
    public void processPendingContacts() throws IOException, ContactsStorageException {
        for (Long rawContactId : pendingContacts) {
            // A new random file name, e.g. "<uuid>.vcf". upload also derives the card's UID from
            // it.
            String fileName = UUID.randomUUID() + ".vcf";
            upload(new DavResource(httpClient, collectionUrl.resolve(fileName)), rawContactId, fileName, null, true);
            // The contact enters the map with no ETag. The stored row's sync1 is whatever upload
            // saved from the server reply.
            localContacts.put(fileName, new GroupMembershipSync(contactsStorage, rawContactId, fileName, null));
            contactFileNames.add(fileName);
            syncResult.stats.numInserts++;
        }
        // Cleared so that a second call in the same run does not upload these contacts again.
        pendingContacts.clear();
    }

    /**
     * Builds the vCard for one raw contact from its data rows, PUTs it with the given ETag and
     * create flag, and then saves the file name, the returned ETag and a cleared dirty flag on the
     * row.
     */
    private void upload(DavResource resource, long rawContactId, String fileName, String eTag, boolean create) throws IOException, ContactsStorageException {
        // An edit keeps the server's card (its UID and the fields the phone doesn't hold) and replaces what the phone holds.
        VCard vCard = create ? null : serverCard(resource);
        // A new card, or an edit whose server copy could not be read, starts empty.
        if (vCard == null) {
            vCard = new VCard();
            // The UID is the file name without its last four characters, e.g. "ab12.vcf" gives
            // "ab12".
            vCard.setUid(new ezvcard.property.Uid(fileName.substring(0, fileName.length() - 4)));
        }
        // Phones and emails are cleared and rebuilt from the device rows. The name is replaced
        // only when the contact has a name row.
        vCard.removeProperties(Telephone.class);
        vCard.removeProperties(Email.class);
        try (Cursor cursor = provider.query(contactsStorage.appendAccountParams(ContactsContract.Data.CONTENT_URI),
                new String[]{"mimetype", "data1", "data2", "data3"}, "raw_contact_id=?", new String[]{String.valueOf(rawContactId)}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String mimeType = cursor.getString(0);
                if ("vnd.android.cursor.item/name".equals(mimeType)) {
                    vCard.setFormattedName(cursor.getString(1));
                    StructuredName n = new StructuredName();
                    n.setGiven(cursor.getString(2));
                    n.setFamily(cursor.getString(3));
                    vCard.setStructuredName(n);
                } else if ("vnd.android.cursor.item/phone_v2".equals(mimeType)) {
                    // This is the reverse of the mapping in storeLocally: 2 becomes CELL, 3
                    // becomes WORK, and anything else HOME.
                    vCard.addTelephoneNumber(cursor.getString(1), cursor.getInt(2) == 2 ? ezvcard.parameter.TelephoneType.CELL : cursor.getInt(2) == 3 ? ezvcard.parameter.TelephoneType.WORK : ezvcard.parameter.TelephoneType.HOME);
                } else if ("vnd.android.cursor.item/email_v2".equals(mimeType)) {
                    vCard.addEmail(cursor.getString(1));
                }
            }
        } catch (RemoteException e) {
            throw new ContactsStorageException("Couldn't read local contact", e);
        }
        String[] newETag = new String[1];
        // The card goes out as vCard 3.0.
        resource.put(RequestBody.create(Ezvcard.write(vCard).version(VCardVersion.V3_0).go(), VCARD), eTag, create, response -> {
            String header = response.header("ETag");
            // The ETag comes from the response header through GetETag's parsing. Without the
            // header it stays null, and sync1 is then stored as null.
            newETag[0] = header == null ? null : new GetETag(header).getETag();
            return Unit.INSTANCE;
        });
        ContentValues values = new ContentValues();
        values.put("sourceid", fileName);
        values.put("sync1", newETag[0]);
        values.put("dirty", 0);
        try {
            provider.update(contactsStorage.appendAccountParams(ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContactId)), values, null, null);
        } catch (RemoteException e) {
            throw new ContactsStorageException("Couldn't update local contact", e);
        }
    }

    private boolean isDeleted(long rawContactId) throws ContactsStorageException {
        try (Cursor cursor = provider.query(contactsStorage.appendAccountParams(ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContactId)),
                new String[]{"deleted"}, null, null, null)) {
            // A missing row or an empty cursor counts as not deleted.
            return cursor != null && cursor.moveToFirst() && cursor.getInt(0) != 0;
        } catch (RemoteException e) {
            throw new ContactsStorageException("Couldn't read local contact", e);
        }
    }

    /** Puts the stored contact of this vCard file into the app's contact group. */
    public void handleContactFile(String fileName) throws ContactsStorageException {
        // A file that is not in the map, for example one not loaded in this run, is looked up by
        // its sourceid. If there is no such row, nothing happens.
        BaseContactsOperation local = (BaseContactsOperation) localContacts.get(fileName);
        if (local == null) {
            try (Cursor cursor = provider.query(contactsStorage.appendAccountParams(ContactsContract.RawContacts.CONTENT_URI),
                    new String[]{"_id", "sync1"}, "sourceid=?", new String[]{fileName}, null)) {
                if (cursor == null || !cursor.moveToFirst()) {
                    return;
                }
                local = new GroupMembershipSync(contactsStorage, cursor.getLong(0), fileName, cursor.getString(1));
            } catch (RemoteException e) {
                throw new ContactsStorageException("Couldn't find local contact", e);
            }
        }
        try (Cursor cursor = provider.query(local.getDataUri(), new String[]{"_id"}, "raw_contact_id=? AND mimetype=?",
                new String[]{String.valueOf(local.rawContactId), "vnd.android.cursor.item/group_membership"}, null)) {
            // A contact that already has a group-membership row is left alone, so repeated calls
            // add no second membership.
            if (cursor != null && cursor.moveToFirst()) {
                return;
            }
        } catch (RemoteException e) {
            throw new ContactsStorageException("Couldn't read group membership", e);
        }
        // The contact gets the app's group title, and its applyOperations adds the operations to
        // the batch, which is then committed.
        local.contactData = new ContactGroupData();
        local.contactData.groupTitles.add(groupTitle);
        BatchOperationSink batch = new BatchOperationSink(contactsStorage);
        ((ContactsOperationApplier) local).applyOperations(batch);
        batch.commit();
    }

    public void saveSyncState() throws ContactsStorageException {
        // Stores the run's time in milliseconds with the rest of the sync state.
        contactsStorage.syncBundle.putLong("lastSync", System.currentTimeMillis());
        contactsStorage.writeSyncState();
    }
}
