/*
 * Supplies the concrete Room database behind EvrizoDatabase. It builds the SQLite open helper
 * whose callback creates or drops both tables, and it registers both tables with the invalidation
 * tracker so that observed queries rerun after writes. It also hands out one lazily built DAO per
 * type. Room calls createOpenHelper and createInvalidationTracker while the database is set up,
 * and the DAO getters may be called from any thread. clearAllTables empties both tables in one
 * transaction and then compacts the file.
 */
package com.evrizo.mobile.android.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evrizo.mobile.android.database.dao.ContactDao;
import com.evrizo.mobile.android.database.dao.ContactDao_Impl;
import com.evrizo.mobile.android.database.dao.DirectoryDao;
import com.evrizo.mobile.android.database.dao.DirectoryDao_Impl;

/**
 * The implementation Room's compiler would generate for EvrizoDatabase (no annotation processor
 * runs in this build): the schema, the open helper and the DAOs, on Room's own runtime.
 */
public final class EvrizoDatabase_Impl extends EvrizoDatabase {
    /**
     * Volatile, so the double-checked locking in the DAO getters publishes a fully built DAO to
     * other threads.
     */
    private volatile ContactDao _contactDao;
    private volatile DirectoryDao _directoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) carries schema version 1, matching the @Database version. The two trailing
        // strings are the identity hashes that Room compares with the one stored in
        // room_master_table when it opens an existing file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The column order and names must stay in step with the INSERT statement and
                // readEntity in ContactDao_Impl. The presence_ columns hold the fields of
                // ContactPresence flattened into this table, and id, although it is the primary
                // key, is declared as nullable TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` TEXT, `number` TEXT, `name` TEXT, `email` TEXT, `address` TEXT, `city` TEXT, `region` TEXT, `country` TEXT, `postalCode` TEXT, `company` TEXT, `label` TEXT, `favorite` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `verified` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `nickname` TEXT, `kind` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `title` TEXT, `note` TEXT, `synced` INTEGER NOT NULL, `starred` INTEGER, `priority` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `department` TEXT, `office` TEXT, `externalId` TEXT, `username` TEXT, `shared` INTEGER NOT NULL, `groupName` TEXT, `updatedAt` INTEGER, `avatar` TEXT, `presence_id` TEXT, `presence_status` TEXT, `presence_device` TEXT, `presence_location` TEXT, `presence_active` INTEGER, `presence_activities` TEXT, `presence_available` INTEGER, `presence_message` TEXT, `presence_url` TEXT, `presence_flag` INTEGER, `presence_since` TEXT, `presence_until` TEXT, PRIMARY KEY(`id`))");
                // Keyed by a NOT NULL contactId; every other column is nullable, including the
                // INTEGER chat and inCall columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `directory_contacts` (`contactId` TEXT NOT NULL, `uepId` TEXT, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `displayName` TEXT, `role` TEXT, `mood` TEXT, `sourceId` TEXT, `uid` TEXT, `chat` INTEGER, `inCall` INTEGER, `intentionalStatus` TEXT, PRIMARY KEY(`contactId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash must equal the first hash passed to RoomOpenHelper, or opening
                // an existing file fails Room's identity check.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'evrizo-contacts-2')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only the two data tables; room_master_table stays, and createAllTables
                // rewrites its row.
                db.execSQL("DROP TABLE IF EXISTS `contacts`");
                db.execSQL("DROP TABLE IF EXISTS `directory_contacts`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Hands the open connection to RoomDatabase before the invalidation tracker is
                // initialised on that same connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "evrizo-contacts-2", "evrizo-contacts-2");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory from the configuration opens the file named by config.name with the callback
        // built above.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Changes to these two tables notify observers, such as the flow from
        // ContactDao_Impl.observeAllContacts.
        return new InvalidationTracker(this, "contacts", "directory_contacts");
    }

    @Override
    public void clearAllTables() {
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            beginTransaction();
            _db.execSQL("DELETE FROM `contacts`");
            _db.execSQL("DELETE FROM `directory_contacts`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint moves write-ahead log content into the main file. VACUUM runs only
            // when no outer transaction is still open, because SQLite refuses VACUUM inside a
            // transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public DirectoryDao directoryDao() {
        // Fast path once the DAO exists. The second null check inside the lock stops two racing
        // threads from each building an instance.
        if (_directoryDao != null) {
            return _directoryDao;
        }
        synchronized (this) {
            if (_directoryDao == null) {
                _directoryDao = new DirectoryDao_Impl(this);
            }
            return _directoryDao;
        }
    }

    @Override
    public ContactDao contactDao() {
        if (_contactDao != null) {
            return _contactDao;
        }
        synchronized (this) {
            if (_contactDao == null) {
                _contactDao = new ContactDao_Impl(this);
            }
            return _contactDao;
        }
    }
}
