/*
 * Stores ContactEntity rows in the contacts table and reads them back, implementing the suspend
 * methods of ContactDao in continuation-passing form. Reads go through readAll, which turns each
 * cursor row into an entity with readEntity. The list, first and count helpers wrap reads in
 * CoroutinesRoom.execute, while write and upsertContact wrap changes in an explicit transaction.
 * The nested presence object is flattened into the presence_ columns on insert, and it is rebuilt
 * only when at least one of those columns is non-null, with the activities list kept as Gson JSON
 * text. observeAllContacts reruns the full query whenever the invalidation tracker reports a
 * change to contacts.
 */
package com.evrizo.mobile.android.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.ContactEntity;
import unnamed.ContactPresence;

/**
 * The implementation Room's compiler would generate for ContactDao (no annotation processor runs in
 * this build), on Room's own runtime: queries through DBUtil, suspend calls through CoroutinesRoom,
 * the Flow through CoroutinesRoom.createFlow and the invalidation tracker.
 */
public final class ContactDao_Impl implements ContactDao {
    /**
     * One shared Gson instance serves every conversion of the activities list; Gson instances can
     * be used from several threads.
     */
    private static final Gson GSON = new Gson();

    private final RoomDatabase __db;
    /**
     * Wraps the INSERT OR REPLACE statement used by upsertContact; the adapter compiles it once
     * and reuses it across inserts.
     */
    private final EntityInsertionAdapter<ContactEntity> __insertionAdapterOfContactEntity;

    public ContactDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContactEntity = new EntityInsertionAdapter<ContactEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE deletes any row with the same id and inserts the new one whole, so
                // every column, presence included, takes the new entity's values. Values bind by
                // position, so this column list and the array in bind must keep the same order.
                return "INSERT OR REPLACE INTO `contacts` (`id`,`number`,`name`,`email`,`address`,`city`,`region`,`country`,`postalCode`,`company`,`label`,`favorite`,`blocked`,`verified`,`archived`,`nickname`,`kind`,`timestamp`,`title`,`note`,`synced`,`starred`,`priority`,`deleted`,`department`,`office`,`externalId`,`username`,`shared`,`groupName`,`updatedAt`,`avatar`,`presence_id`,`presence_status`,`presence_device`,`presence_location`,`presence_active`,`presence_activities`,`presence_available`,`presence_message`,`presence_url`,`presence_flag`,`presence_since`,`presence_until`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ContactEntity entity) {
                ContactPresence presence = entity.getPresence();
                // SimpleSQLiteQuery.bind binds by runtime type: null becomes NULL, a Boolean
                // becomes 1 or 0, and numbers and strings bind as such. A null presence binds all
                // twelve presence columns as NULL, which readEntity later reads back as a null
                // presence.
                SimpleSQLiteQuery.bind(statement, new Object[]{entity.getId(), entity.getNumber(), entity.getName(), entity.getEmail(), entity.getAddress(), entity.getCity(), entity.getRegion(), entity.getCountry(), entity.getPostalCode(), entity.getCompany(), entity.getLabel(), entity.getFavorite(), entity.getBlocked(), entity.getVerified(), entity.getArchived(), entity.getNickname(), entity.getKind(), entity.getTimestamp(), entity.getTitle(), entity.getNote(), entity.getSynced(), entity.getStarred(), entity.getPriority(), entity.getDeleted(), entity.getDepartment(), entity.getOffice(), entity.getExternalId(), entity.getUsername(), entity.getShared(), entity.getGroupName(), entity.getUpdatedAt(), entity.getAvatar(), presence == null ? null : presence.getPresenceId(), presence == null ? null : presence.getPresenceStatus(), presence == null ? null : presence.getPresenceDevice(), presence == null ? null : presence.getPresenceLocation(), presence == null ? null : presence.getPresenceActive(), presence == null ? null : toJson(presence.getPresenceActivities()), presence == null ? null : presence.getPresenceAvailable(), presence == null ? null : presence.getPresenceMessage(), presence == null ? null : presence.getPresenceUrl(), presence == null ? null : presence.getPresenceFlag(), presence == null ? null : presence.getPresenceSince(), presence == null ? null : presence.getPresenceUntil()});
            }
        };
    }

    private static String toJson(List<String> list) {
        // A null list stays NULL in the column rather than becoming the JSON text null, so the
        // presence check in readEntity is not affected. For example, the list [busy, away] is
        // stored as ["busy","away"].
        return list == null ? null : GSON.toJson(list);
    }

    private static List<String> fromJson(String json) {
        // The anonymous TypeToken subclass keeps the generic List<String> type for Gson. Null text
        // gives a null list, and text that is not a JSON string array makes Gson throw.
        return json == null ? null : GSON.fromJson(json, new TypeToken<List<String>>() {}.getType());
    }

    private static String text(Cursor cursor, String column) {
        // Throws IllegalArgumentException when the result lacks the column, so every query read
        // through readEntity must select all columns of contacts.
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Maps a nullable INTEGER to a three-state Boolean: NULL gives null, 0 gives false, and any
     * other value gives true.
     */
    private static Boolean flag(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
    }

    private static ContactEntity readEntity(Cursor cursor) {
        // Becomes true as soon as any one of the twelve presence columns is non-null. A row whose
        // presence columns are all NULL, including one stored from a presence whose fields were
        // all null, is read back with a null presence.
        boolean hasPresence = false;
        for (String column : new String[]{"presence_id", "presence_status", "presence_device", "presence_location", "presence_active", "presence_activities", "presence_available", "presence_message", "presence_url", "presence_flag", "presence_since", "presence_until"}) {
            hasPresence |= !cursor.isNull(cursor.getColumnIndexOrThrow(column));
        }
        ContactPresence presence = !hasPresence ? null : new ContactPresence(
                text(cursor, "presence_id"),
                text(cursor, "presence_status"),
                text(cursor, "presence_device"),
                text(cursor, "presence_location"),
                flag(cursor, "presence_active"),
                fromJson(text(cursor, "presence_activities")),
                flag(cursor, "presence_available"),
                text(cursor, "presence_message"),
                text(cursor, "presence_url"),
                flag(cursor, "presence_flag"),
                text(cursor, "presence_since"),
                text(cursor, "presence_until"));
        // Arguments are positional and must follow the parameter order of ContactEntity. NOT NULL
        // columns are read with getInt or getLong directly, and nullable ones through text, flag
        // or an explicit isNull check, as for updatedAt.
        return new ContactEntity(
                text(cursor, "id"),
                text(cursor, "number"),
                text(cursor, "name"),
                text(cursor, "email"),
                text(cursor, "address"),
                text(cursor, "city"),
                text(cursor, "region"),
                text(cursor, "country"),
                text(cursor, "postalCode"),
                text(cursor, "company"),
                text(cursor, "label"),
                cursor.getInt(cursor.getColumnIndexOrThrow("favorite")) != 0,
                cursor.getInt(cursor.getColumnIndexOrThrow("blocked")) != 0,
                cursor.getInt(cursor.getColumnIndexOrThrow("verified")) != 0,
                cursor.getInt(cursor.getColumnIndexOrThrow("archived")) != 0,
                text(cursor, "nickname"),
                cursor.getInt(cursor.getColumnIndexOrThrow("kind")),
                cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")),
                text(cursor, "title"),
                text(cursor, "note"),
                cursor.getInt(cursor.getColumnIndexOrThrow("synced")) != 0,
                flag(cursor, "starred"),
                cursor.getInt(cursor.getColumnIndexOrThrow("priority")),
                cursor.getInt(cursor.getColumnIndexOrThrow("deleted")) != 0,
                text(cursor, "department"),
                text(cursor, "office"),
                text(cursor, "externalId"),
                text(cursor, "username"),
                cursor.getInt(cursor.getColumnIndexOrThrow("shared")) != 0,
                text(cursor, "groupName"),
                (cursor.isNull(cursor.getColumnIndexOrThrow("updatedAt")) ? null : cursor.getLong(cursor.getColumnIndexOrThrow("updatedAt"))),
                text(cursor, "avatar"),
                presence);
    }

    private List<ContactEntity> readAll(String sql, Object[] args, CancellationSignal signal) {
        // The cursor is read in place rather than copied. A non-null signal lets a cancelled
        // coroutine abort the query.
        Cursor cursor = DBUtil.query(__db, new SimpleSQLiteQuery(sql, args), false, signal);
        try {
            // getCount sizes the list up front; it is 0 for an empty result, which gives an empty
            // list.
            List<ContactEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(readEntity(cursor));
            }
            return result;
        } finally {
            // Closed in finally, so an exception thrown in readEntity does not leak the cursor.
            cursor.close();
        }
    }

    /**
     * CoroutinesRoom.execute runs the callable off the caller's thread and resumes $completion
     * with its result. The returned Object is either that result or the suspension marker. The
     * false argument means no transaction is opened around the read.
     */
    private Object list(String sql, Object[] args, Continuation<? super List<ContactEntity>> $completion) {
        // The signal is cancelled when the calling coroutine is cancelled, and readAll hands it to
        // the query.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, () -> readAll(sql, args, signal), $completion);
    }

    private Object first(String sql, Object[] args, Continuation<? super ContactEntity> $completion) {
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, () -> {
            // Builds every matching row and keeps the first. The callers add LIMIT 1, so at most
            // one entity is built, and an empty result gives null.
            List<ContactEntity> all = readAll(sql, args, signal);
            return all.isEmpty() ? null : all.get(0);
        }, $completion);
    }

    private Object count(String sql, Object[] args, Continuation<? super Integer> $completion) {
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, () -> {
            Cursor cursor = DBUtil.query(__db, new SimpleSQLiteQuery(sql, args), false, signal);
            try {
                // Reads column 0 of the first row, and an empty result or a NULL value yields 0.
                // For example, SELECT COUNT(*) over three matching rows gives 3.
                return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
            }
        }, $completion);
    }

    private Object write(String sql, Object[] args, Continuation<? super Unit> $completion) {
        // The statement is compiled afresh on each call and closed in finally. The explicit
        // transaction commits only when executeUpdateDelete returns without throwing.
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
            SupportSQLiteStatement statement = __db.compileStatement(sql);
            SimpleSQLiteQuery.bind(statement, args);
            __db.beginTransaction();
            try {
                // The affected-row count is discarded, so a statement that matches no row still
                // completes normally.
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // If setTransactionSuccessful was not reached, endTransaction rolls the change
                // back before the statement is closed.
                __db.endTransaction();
                statement.close();
            }
        }, $completion);
    }

    @Override
    public Object upsertContact(ContactEntity contact, Continuation<? super Unit> $completion) {
        // The adapter binds through bind above and replaces any row with the same id; the
        // transaction makes the replace atomic.
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
            __db.beginTransaction();
            try {
                __insertionAdapterOfContactEntity.insert(contact);
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, $completion);
    }

    @Override
    public Flow<List<ContactEntity>> observeAllContacts() {
        // Emits the full list ordered by id when collected, and again after each committed change
        // to contacts. The query gets no cancellation signal.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"contacts"}, () -> readAll("SELECT * FROM contacts ORDER BY id ASC", new Object[]{}, null));
    }

    @Override
    public Object getAllContacts(Continuation<? super List<ContactEntity>> $completion) {
        // Runs the same ordered query as observeAllContacts, once.
        return list("SELECT * FROM contacts ORDER BY id ASC", new Object[]{}, $completion);
    }

    @Override
    public Object findContactById(String id, Continuation<? super ContactEntity> $completion) {
        // Gives null when no row has that id. A null id binds NULL, and id = NULL matches nothing.
        return first("SELECT * FROM contacts WHERE id = ? LIMIT 1", new Object[]{id}, $completion);
    }

    @Override
    public Object getContactByNumber(String number, Continuation<? super ContactEntity> $completion) {
        // Matches the number exactly. When several rows share a number, LIMIT 1 without ORDER BY
        // returns whichever one SQLite reads first.
        return first("SELECT * FROM contacts WHERE number = ? LIMIT 1", new Object[]{number}, $completion);
    }

    @Override
    public Object findContactsByQuery(String number, Continuation<? super List<ContactEntity>> $completion) {
        // An exact equality match on number rather than a pattern search; it returns every row
        // with that number in no set order.
        return list("SELECT * FROM contacts WHERE number = ?", new Object[]{number}, $completion);
    }

    @Override
    public Object hasContact(String number, Continuation<? super Integer> $completion) {
        // Returns how many rows carry the number, 0 when none do, rather than a Boolean.
        return count("SELECT COUNT(*) FROM contacts WHERE number = ?", new Object[]{number}, $completion);
    }

    @Override
    public Object getTotalContactCount(Continuation<? super Integer> $completion) {
        // Counts every row, including rows whose deleted flag is set, because no filter applies.
        return count("SELECT COUNT(*) FROM contacts", new Object[]{}, $completion);
    }

    @Override
    public Object getContactCount(Continuation<? super Integer> $completion) {
        // Runs the same unfiltered count as getTotalContactCount.
        return count("SELECT COUNT(*) FROM contacts", new Object[]{}, $completion);
    }

    @Override
    public Object deleteContactById(String id, Continuation<? super Unit> $completion) {
        // A null id binds NULL, which matches no row, so nothing is deleted.
        return write("DELETE FROM contacts WHERE id = ?", new Object[]{id}, $completion);
    }

    @Override
    public Object removeContactByNumber(String number, Continuation<? super Unit> $completion) {
        return write("DELETE FROM contacts WHERE number = ?", new Object[]{number}, $completion);
    }

    @Override
    public Object deleteAllContacts(Continuation<? super Unit> $completion) {
        // Empties contacts in one statement, after which collectors of observeAllContacts receive
        // an empty list.
        return write("DELETE FROM contacts", new Object[]{}, $completion);
    }

    @Override
    public Object upsertContactRow(String id, String email, String address, String city, String region, String country, String postalCode, String company, String label, String number, boolean favorite, boolean blocked, boolean verified, boolean archived, String nickname, int kind, long timestamp, String title, String note, boolean synced, boolean starred, String externalId, Continuation<? super Unit> $completion) {
        // Only updates: when no row has the id, nothing is written and no row is created. name,
        // priority, deleted, updatedAt, avatar and the presence columns keep their stored values,
        // and Booleans bind as 1 or 0.
        return write("UPDATE contacts SET email = ?, address = ?, city = ?, region = ?, country = ?, postalCode = ?, company = ?, label = ?, number = ?, favorite = ?, blocked = ?, verified = ?, archived = ?, nickname = ?, kind = ?, timestamp = ?, title = ?, note = ?, synced = ?, starred = ?, externalId = ? WHERE id = ?", new Object[]{email, address, city, region, country, postalCode, company, label, number, favorite, blocked, verified, archived, nickname, kind, timestamp, title, note, synced, starred, externalId, id}, $completion);
    }

    @Override
    public Object upsertInfoApiRow(String id, String number, String name, String email, String address, String city, String region, String country, String postalCode, String company, int kind, String title, String note, boolean favorite, boolean blocked, boolean verified, boolean synced, Boolean starred, int priority, boolean deleted, String department, String office, String externalId, String username, boolean shared, String groupName, String nickname, long updatedAt, String presenceId, String presenceStatus, String presenceDevice, String presenceLocation, boolean presenceActive, String presenceActivities, Boolean presenceAvailable, String presenceMessage, String presenceUrl, Boolean presenceFlag, String presenceSince, String presenceUntil, Continuation<? super Unit> $completion) {
        // Also update-only. It leaves number, label, archived, timestamp and avatar untouched
        // while overwriting all presence columns, so nulls clear them. presenceActivities is
        // stored as given, and readEntity parses it as a Gson string array, so other text makes
        // later reads throw.
        return write("UPDATE contacts SET name = ?, email = ?, address = ?, city = ?, region = ?, country = ?, postalCode = ?, company = ?, kind = ?, title = ?, note = ?, favorite = ?, blocked = ?, verified = ?, synced = ?, starred = ?, priority = ?, deleted = ?, department = ?, office = ?, externalId = ?, username = ?, shared = ?, groupName = ?, nickname = ?, updatedAt = ?, presence_id = ?, presence_status = ?, presence_device = ?, presence_location = ?, presence_active = ?, presence_activities = ?, presence_available = ?, presence_message = ?, presence_url = ?, presence_flag = ?, presence_since = ?, presence_until = ? WHERE id = ?", new Object[]{name, email, address, city, region, country, postalCode, company, kind, title, note, favorite, blocked, verified, synced, starred, priority, deleted, department, office, externalId, username, shared, groupName, nickname, updatedAt, presenceId, presenceStatus, presenceDevice, presenceLocation, presenceActive, presenceActivities, presenceAvailable, presenceMessage, presenceUrl, presenceFlag, presenceSince, presenceUntil, id}, $completion);
    }

    @Override
    public Object upsertContactDTORow(String id, String name, Boolean starred, String note, String city, String region, String email, String address, int priority, boolean deleted, boolean synced, String title, String company, String username, int kind, String country, String postalCode, String number, String department, String office, boolean shared, String groupName, String externalId, String avatar, long updatedAt, String presenceId, String presenceStatus, String presenceDevice, String presenceLocation, boolean presenceActive, String presenceActivities, Boolean presenceAvailable, String presenceMessage, String presenceUrl, Boolean presenceFlag, String presenceSince, String presenceUntil, Continuation<? super Unit> $completion) {
        // Update-only as well. It leaves label, favorite, blocked, verified, archived, nickname
        // and timestamp untouched and overwrites avatar, number and every presence column.
        return write("UPDATE contacts SET name = ?, starred = ?, note = ?, city = ?, region = ?, email = ?, address = ?, priority = ?, deleted = ?, synced = ?, title = ?, company = ?, username = ?, kind = ?, country = ?, postalCode = ?, number = ?, department = ?, office = ?, shared = ?, groupName = ?, externalId = ?, avatar = ?, updatedAt = ?, presence_id = ?, presence_status = ?, presence_device = ?, presence_location = ?, presence_active = ?, presence_activities = ?, presence_available = ?, presence_message = ?, presence_url = ?, presence_flag = ?, presence_since = ?, presence_until = ? WHERE id = ?", new Object[]{name, starred, note, city, region, email, address, priority, deleted, synced, title, company, username, kind, country, postalCode, number, department, office, shared, groupName, externalId, avatar, updatedAt, presenceId, presenceStatus, presenceDevice, presenceLocation, presenceActive, presenceActivities, presenceAvailable, presenceMessage, presenceUrl, presenceFlag, presenceSince, presenceUntil, id}, $completion);
    }

    @Override
    public Object deleteContactsBefore(long timestamp, Continuation<? super Unit> $completion) {
        // Rows whose updatedAt is NULL are kept, since a comparison with NULL is never true. For
        // example, with a timestamp of 1000, a row at 999 is deleted and a row at 1000 stays.
        return write("DELETE FROM contacts WHERE updatedAt < ?", new Object[]{timestamp}, $completion);
    }

}
