/*
 * Feeds Room's insertion machinery: Room's EntityInsertionAdapter prepares the statement from
 * createQuery() and calls bind for each DirectoryContactEntity before executing it. bind flattens
 * the entity into thirteen placeholders, writing nullable strings as text or NULL and turning
 * optional Boolean flags into 1, 0 or NULL. The permissions object supplies the chat column, and
 * callInfo supplies inCall and intentionalStatus. Because of the OR REPLACE clause, a row that
 * clashes with an existing one on a unique or primary key replaces it, so repeated saves of the
 * same contact overwrite the old row instead of failing.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class ContactInsertOrReplaceAdapter(database: RoomDatabase) : EntityInsertionAdapter<DirectoryContactEntity>(database) {
    /**
     * Indices 1 to 13 follow the placeholder order in createQuery(), so reordering either side alone
     * shifts data into the wrong columns.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: DirectoryContactEntity) {
        // contactId has no null branch, so column 1 always receives text.
        statement.bindString(1, entity.contactId)
        val tmpUepId = entity.uepId
        if (tmpUepId == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, tmpUepId)
        }
        val tmpFirstName = entity.firstName
        if (tmpFirstName == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, tmpFirstName)
        }
        val tmpLastName = entity.lastName
        if (tmpLastName == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, tmpLastName)
        }
        val tmpCompany = entity.company
        if (tmpCompany == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, tmpCompany)
        }
        val tmpDisplayName = entity.displayName
        if (tmpDisplayName == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, tmpDisplayName)
        }
        val tmpRole = entity.role
        if (tmpRole == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, tmpRole)
        }
        val tmpMood = entity.mood
        if (tmpMood == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, tmpMood)
        }
        val tmpSourceId = entity.sourceId
        if (tmpSourceId == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, tmpSourceId)
        }
        val tmpUid = entity.uid
        if (tmpUid == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, tmpUid)
        }
        // A missing permissions object and a null chat flag both give NULL; otherwise true binds 1
        // and false binds 0, so chat=true stores the integer 1.
        val tmpPermissions = entity.permissions
        val _tmp: Int?
        if (tmpPermissions != null) {
            val tmpChat = tmpPermissions.chat
            _tmp = if (tmpChat == null) {
                null
            } else if (tmpChat) {
                1
            } else {
                0
            }
            if (_tmp == null) {
                statement.bindNull(11)
            } else {
                statement.bindLong(11, _tmp.toLong())
            }
        } else {
            statement.bindNull(11)
        }
        val tmpIntentionalStatus = entity.callInfo
        // The call info's inCall and intentionalStatus fill placeholders 12 and 13.
        if (tmpIntentionalStatus != null) {
            val tmpEnabled = tmpIntentionalStatus.inCall
            // inCall follows the same three-way mapping as chat: null becomes NULL, true becomes 1
            // and false becomes 0.
            val _tmp_1: Int?? = if (tmpEnabled == null) {
                null
            } else if (tmpEnabled) {
                1
            } else {
                0
            }
            if (_tmp_1 == null) {
                statement.bindNull(12)
            } else {
                statement.bindLong(12, _tmp_1.toLong())
            }
            val tmpNote = tmpIntentionalStatus.intentionalStatus
            if (tmpNote == null) {
                statement.bindNull(13)
            } else {
                statement.bindString(13, tmpNote)
            }
        } else {
            // With no call info, inCall and intentionalStatus are both stored as NULL rather than
            // left unbound.
            statement.bindNull(12)
            statement.bindNull(13)
        }
    }

    /**
     * Under OR REPLACE, SQLite deletes the clashing row before inserting, so values from the old
     * row are not merged into the new one.
     */
    override fun createQuery(): String =
            "INSERT OR REPLACE INTO `directory_contacts` (`contactId`,`uepId`,`firstName`,`lastName`,`company`,`displayName`,`role`,`mood`,`sourceId`,`uid`,`chat`,`inCall`,`intentionalStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
}
