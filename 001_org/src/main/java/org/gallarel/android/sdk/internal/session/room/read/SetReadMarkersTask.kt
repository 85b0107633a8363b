/*
 * Task contract for setting a room's read marker and receipt; either id may be left null.
 */
package org.gallarel.android.sdk.internal.session.room.read

import org.gallarel.android.sdk.internal.task.Task

interface SetReadMarkersTask : Task<SetReadMarkersTask.Params, Unit> {

    data class Params(
            val roomId: String,
            val fullyReadEventId: String? = null,
            val readReceiptEventId: String? = null
    )
}
