/*
 * Interface with no members, implemented by DefaultCreateRoomFromLocalRoomTask.
 */
package org.gallarel.android.sdk.internal.session.room.create


interface CreateRoomFromLocalRoomTask
