package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room's insert-or-replace statement of directory_contacts (DirectoryDao.insertContacts): on a
 * contact id already stored, SQLite deletes that row and inserts this one. The values follow the
 * placeholders' order; chat, inCall and intentionalStatus come from the entity's embedded
 * permissions and call info (NULL where those are missing), a Boolean is bound as 1 or 0.
 */
class ContactInsertOrReplaceAdapter(database: RoomDatabase) : EntityInsertionAdapter<DirectoryContactEntity>(database) {
    override fun bind(statement: SupportSQLiteStatement, entity: DirectoryContactEntity) {
        SimpleSQLiteQuery.bind(statement, arrayOf(entity.contactId, entity.uepId, entity.firstName, entity.lastName,
            entity.company, entity.displayName, entity.role, entity.mood, entity.sourceId, entity.uid,
            entity.permissions?.chat, entity.callInfo?.inCall, entity.callInfo?.intentionalStatus))
    }

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `directory_contacts` (`contactId`,`uepId`,`firstName`,`lastName`,`company`,`displayName`,`role`,`mood`,`sourceId`,`uid`,`chat`,`inCall`,`intentionalStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
}
