/*
 * Shortcuts on Session that forward room and room summary lookups to its room service.
 */
package org.gallarel.android.sdk.api.session

import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

fun Session.getRoom(roomId: String): Room? = roomService().getRoom(roomId)

fun Session.getRoomSummary(roomIdOrAlias: String): RoomSummary? = roomService().getRoomSummary(roomIdOrAlias)
