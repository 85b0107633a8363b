/*
 * Creates the whole schema in one pass when contacts.db does not exist yet: seven tables, plus
 * views. The views join history and detail rows to contact names and presence, and filter the
 * history by item type. The other tables link to contacts through its text column id, not through
 * _id.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SQLite store behind ContactsProvider: contacts and their detail rows, pictures, the user's
 * own presence and details, chat sessions and messages, and the communication history, with the
 * views the provider reads.
 */
public final class ContactsDatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "contacts.db";
    /**
     * onUpgrade is empty, so raising this number changes no table of an existing database.
     */
    public static final int DATABASE_VERSION = 1;

    public ContactsDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because id is unique with ON CONFLICT REPLACE, inserting a contact whose id already
        // exists deletes the old row and inserts a new one. Its _id then changes, and columns not
        // given fall back to their defaults; for example, inlist returns to 0.
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT UNIQUE ON CONFLICT REPLACE, "
                + "fname TEXT, lname TEXT, company TEXT, department TEXT, pnumber TEXT, numbers TEXT, email TEXT, type TEXT, "
                + "contactStatus TEXT, collaboration INTEGER DEFAULT 0, incall INTEGER DEFAULT 0, inlist INTEGER DEFAULT 0, "
                + "imgver TEXT, vcaver TEXT, act_id TEXT, act_exp TEXT, avail INTEGER DEFAULT 0, idle INTEGER DEFAULT 0, "
                + "role TEXT, note TEXT, caps TEXT, futurePresenceAccess TEXT, activityAccess TEXT, roleAccess TEXT, "
                + "noteAccess TEXT, contactSync TEXT, imgSync TEXT, vcardSync TEXT, lastMatch TEXT, lastSeen INTEGER, "
                + "timestamp INTEGER)");
        // Detail rows point at contacts.id through cid with no foreign key, so removing a contact
        // leaves its rows here.
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, cid TEXT, type INTEGER, "
                + "data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT)");
        // A duplicate cid also replaces the row here, which keeps at most one picture row
        // (thumbnail and full data) per contact.
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, cid TEXT UNIQUE ON CONFLICT REPLACE, "
                + "type TEXT, thumb BLOB, data BLOB)");
        db.execSQL("CREATE TABLE pers_pres (_id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, "
                + "data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT)");
        db.execSQL("CREATE TABLE imsessions (_id INTEGER PRIMARY KEY AUTOINCREMENT, cid TEXT, localCpt TEXT, "
                + "remoteCpt TEXT, replyTo TEXT, dispName TEXT, time INTEGER, active INTEGER DEFAULT 1)");
        db.execSQL("CREATE TABLE immessages (_id INTEGER PRIMARY KEY AUTOINCREMENT, session TEXT, cid TEXT, "
                + "mType TEXT, time INTEGER, mData TEXT, mId TEXT, isRead INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE comhistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, itemId TEXT, itemType TEXT, "
                + "contactId TEXT, displayName TEXT, number TEXT, numberType TEXT, time INTEGER, duration INTEGER, "
                + "isRead INTEGER DEFAULT 0, played INTEGER DEFAULT 0, hidden INTEGER DEFAULT 0, sync_state TEXT, data TEXT)");
        // The LEFT JOIN keeps detail rows whose contact is missing; for those rows, fname, lname
        // and company are null.
        db.execSQL("CREATE VIEW view_contact_details AS SELECT data.*, contacts.fname, contacts.lname, contacts.company "
                + "FROM data LEFT JOIN contacts ON data.cid = contacts.id");
        db.execSQL("CREATE VIEW view_personal_details AS SELECT * FROM pers_pres");
        db.execSQL("CREATE VIEW view_personal_details_no_fields AS SELECT * FROM pers_pres WHERE type != 100");
        // Rows whose hidden is not 0 are dropped here, and the four views below select from this
        // one, so they never show hidden entries either.
        db.execSQL("CREATE VIEW view_log_with_presence_and_number_type AS SELECT comhistory.*, contacts.fname, "
                + "contacts.lname, contacts.avail, contacts.act_id, contacts.idle, contacts.incall, contacts.imgver "
                + "FROM comhistory LEFT JOIN contacts ON comhistory.contactId = contacts.id WHERE comhistory.hidden = 0");
        db.execSQL("CREATE VIEW view_missed_calls AS SELECT * FROM view_log_with_presence_and_number_type "
                + "WHERE itemType = 'MISSED_CALL'");
        db.execSQL("CREATE VIEW view_voicemail AS SELECT * FROM view_log_with_presence_and_number_type "
                + "WHERE itemType = 'VOICEMAIL'");
        // The inbox takes missed calls, voicemails and recordings; the variant after it is the
        // same without voicemails.
        db.execSQL("CREATE VIEW view_inbox AS SELECT * FROM view_log_with_presence_and_number_type "
                + "WHERE itemType IN ('MISSED_CALL', 'VOICEMAIL', 'RECORDING')");
        db.execSQL("CREATE VIEW view_inbox_no_voicemail AS SELECT * FROM view_log_with_presence_and_number_type "
                + "WHERE itemType IN ('MISSED_CALL', 'RECORDING')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
