package unnamed

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A contact of the company directory as stored for chat, keyed by its contact id. */
@Entity(tableName = "directory_contacts")
data class DirectoryContactEntity(
    @PrimaryKey val contactId: String,
    val uepId: String?,
    val firstName: String?,
    val lastName: String?,
    val company: String?,
    val displayName: String?,
    val role: String?,
    val mood: String?,
    val sourceId: String?,
    val uid: String?,
    @Embedded val permissions: Permissions?,
    @Embedded val callInfo: CallInfo?
)
