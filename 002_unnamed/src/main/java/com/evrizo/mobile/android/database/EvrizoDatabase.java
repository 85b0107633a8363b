/*
 * Declares the app's Room database with two tables, contacts and directory_contacts, at schema
 * version 1 with schema export off; code reaches each table through the DAO its abstract accessor
 * returns.
 */
package com.evrizo.mobile.android.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.evrizo.mobile.android.database.dao.ContactDao;
import com.evrizo.mobile.android.database.dao.DirectoryDao;

import unnamed.ContactEntity;
import unnamed.DirectoryContactEntity;

/**
 * The app's Room database. Room.databaseBuilder finds its implementation, EvrizoDatabase_Impl.
 */
@Database(entities = {ContactEntity.class, DirectoryContactEntity.class}, version = 1, exportSchema = false)
public abstract class EvrizoDatabase extends RoomDatabase {
    public abstract ContactDao contactDao();

    public abstract DirectoryDao directoryDao();
}
