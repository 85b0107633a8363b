package unnamed

import androidx.room.ColumnInfo

/** Whether a directory contact is in a call, and the status they chose. */
data class CallInfo(
    @ColumnInfo(name = "inCall") val inCall: Boolean?,
    @ColumnInfo(name = "intentionalStatus") val intentionalStatus: String?
)
