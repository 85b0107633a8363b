/*
 * Room mapping of the contacts table: ContactEntity is one row, and ContactPresence is embedded in
 * it as flat columns. Every field is nullable or has a default, so a row can be built from just
 * the fields a source has, as toContactEntity does from a core contact, leaving the rest null,
 * false or 0. A null presence is stored with all its presence columns null.
 */
package unnamed

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the contacts table. The presence columns are stored flat under the "presence_" prefix.
 */
@Entity(tableName = "contacts")
data class ContactEntity(
    @PrimaryKey val id: String? = null,
    val number: String? = null,
    val name: String? = null,
    val email: String? = null,
    val address: String? = null,
    val city: String? = null,
    val region: String? = null,
    val country: String? = null,
    val postalCode: String? = null,
    val company: String? = null,
    val label: String? = null,
    val favorite: Boolean = false,
    val blocked: Boolean = false,
    val verified: Boolean = false,
    val archived: Boolean = false,
    val nickname: String? = null,
    val kind: Int = 0,
    val timestamp: Long = 0,
    val title: String? = null,
    val note: String? = null,
    val synced: Boolean = false,
    val starred: Boolean? = null,
    val priority: Int = 0,
    val deleted: Boolean = false,
    val department: String? = null,
    val office: String? = null,
    val externalId: String? = null,
    val username: String? = null,
    val shared: Boolean = false,
    val groupName: String? = null,
    val updatedAt: Long? = null,
    val avatar: String? = null,
    @Embedded(prefix = "presence_") val presence: ContactPresence? = null
)

data class ContactPresence(
    @ColumnInfo(name = "id") val presenceId: String? = null,
    @ColumnInfo(name = "status") val presenceStatus: String? = null,
    @ColumnInfo(name = "device") val presenceDevice: String? = null,
    @ColumnInfo(name = "location") val presenceLocation: String? = null,
    @ColumnInfo(name = "active") val presenceActive: Boolean? = null,
    @ColumnInfo(name = "activities") val presenceActivities: List<String>? = null,
    @ColumnInfo(name = "available") val presenceAvailable: Boolean? = null,
    @ColumnInfo(name = "message") val presenceMessage: String? = null,
    @ColumnInfo(name = "url") val presenceUrl: String? = null,
    @ColumnInfo(name = "flag") val presenceFlag: Boolean? = null,
    @ColumnInfo(name = "since") val presenceSince: String? = null,
    @ColumnInfo(name = "until") val presenceUntil: String? = null
)
