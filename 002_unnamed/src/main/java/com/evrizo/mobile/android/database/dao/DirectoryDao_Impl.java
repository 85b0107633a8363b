/*
 * Implements DirectoryDao by hand on Room's runtime. The lookup runs through
 * CoroutinesRoom.execute outside a transaction, with a cancellation signal shared by the call and
 * its query. Both writes go through write(), which runs their statements inside one transaction.
 * Rows are turned into entities column by column, by name, so the table's column order does not
 * matter.
 */
package com.evrizo.mobile.android.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.CallInfo;
import unnamed.ContactInsertOrReplaceAdapter;
import unnamed.DirectoryContactEntity;
import unnamed.Permissions;

/**
 * The implementation Room's compiler would generate for DirectoryDao (no annotation processor runs
 * in this build), on Room's own runtime.
 */
public final class DirectoryDao_Impl implements DirectoryDao {
    /**
     * Every query, statement and transaction here runs on this database.
     */
    private final RoomDatabase __db;
    private final ContactInsertOrReplaceAdapter __insertionAdapterOfDirectoryContactEntity;
    /**
     * Compiled once and reused by each deleteAllContacts call; every acquire must be matched by a
     * release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllContacts;

    public DirectoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDirectoryContactEntity = new ContactInsertOrReplaceAdapter(__db);
        this.__preparedStmtOfDeleteAllContacts = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                // There is no WHERE clause, so this removes every row of the table.
                return "DELETE FROM directory_contacts";
            }
        };
    }

    /**
     * Reads a string column by name, keeping SQL NULL as null; a column absent from the cursor
     * makes getColumnIndexOrThrow throw.
     */
    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Maps an integer column to a Boolean: NULL gives null, 0 gives false and any other value
     * gives true (e.g. 2 gives true).
     */
    private static Boolean flag(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
    }

    @Override
    public Object getContact(String contactId, Continuation<? super DirectoryContactEntity> $completion) {
        // The same signal goes to execute and to the query, so cancelling the calling coroutine
        // can stop a running query.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // false: the read runs outside a transaction.
        return CoroutinesRoom.execute(__db, false, signal, () -> {
            Cursor cursor = DBUtil.query(__db, new SimpleSQLiteQuery("SELECT * FROM directory_contacts WHERE contactId = ?", new Object[]{contactId}), false, signal);
            try {
                // An empty result gives null; with several rows, only the first is read.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                // Permissions is built only when its chat column is set, CallInfo when either of its columns is.
                Boolean chat = flag(cursor, "chat");
                Boolean inCall = flag(cursor, "inCall");
                String intentionalStatus = text(cursor, "intentionalStatus");
                // Example: chat NULL, inCall 1 and intentionalStatus NULL give permissions null
                // and CallInfo(true, null).
                return new DirectoryContactEntity(text(cursor, "contactId"), text(cursor, "uepId"), text(cursor, "firstName"),
                        text(cursor, "lastName"), text(cursor, "company"), text(cursor, "displayName"), text(cursor, "role"),
                        text(cursor, "mood"), text(cursor, "sourceId"), text(cursor, "uid"),
                        chat == null ? null : new Permissions(chat),
                        inCall == null && intentionalStatus == null ? null : new CallInfo(inCall, intentionalStatus));
            } finally {
                // Closing in finally releases the cursor even when reading a column throws.
                cursor.close();
            }
        }, $completion);
    }

    @Override
    public Object insertContacts(List<DirectoryContactEntity> contacts, Continuation<? super Unit> $completion) {
        // The whole list is written in one transaction, so a failing row rolls back the entire
        // batch.
        return write(() -> __insertionAdapterOfDirectoryContactEntity.insert(contacts), $completion);
    }

    @Override
    public Object deleteAllContacts(Continuation<? super Unit> $completion) {
        return write(() -> {
            androidx.sqlite.db.SupportSQLiteStatement statement = __preparedStmtOfDeleteAllContacts.acquire();
            try {
                statement.executeUpdateDelete();
            } finally {
                // Released in finally, so the statement can be reused even after a failed delete.
                __preparedStmtOfDeleteAllContacts.release(statement);
            }
        }, $completion);
    }

    /** A write in a transaction of its own (or of the caller's, within withTransaction). */
    private Object write(Runnable statements, Continuation<? super Unit> $completion) {
        // true tells Room that the callable runs as a transaction.
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
            __db.beginTransaction();
            try {
                statements.run();
                // This is reached only when every statement ran without throwing. Otherwise
                // endTransaction rolls the writes back.
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, $completion);
    }
}
