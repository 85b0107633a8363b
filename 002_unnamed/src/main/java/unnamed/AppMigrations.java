package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The migrations of the app's Room database.
 */
public final class AppMigrations {
    /** Version 2 adds the directory contacts table to a database of version 1. */
    public static final Migration MIGRATION = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `directory_contacts` (`contactId` TEXT NOT NULL, `uepId` TEXT, `firstName` TEXT, `lastName` TEXT, `company` TEXT, `displayName` TEXT, `role` TEXT, `mood` TEXT, `sourceId` TEXT, `uid` TEXT, `chat` INTEGER, `inCall` INTEGER, `intentionalStatus` TEXT, PRIMARY KEY(`contactId`))");
        }
    };

    private AppMigrations() {
    }
}
