/*
 * Declares the default CreateWidgetTask, built from Monarchy, RoomAPI, a userId string and the
 * GlobalErrorReceiver that the other network tasks also receive.
 */
package org.gallarel.android.sdk.internal.session.widgets

import javax.inject.Inject
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import unnamed.Monarchy

class DefaultCreateWidgetTask @Inject constructor(
        private val monarchy: Monarchy,
        private val roomAPI: RoomAPI,
        private val userId: String,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : CreateWidgetTask {
}
