/*
 * Interface with no members, which DefaultRoomService receives by injection.
 */
package org.gallarel.android.sdk.internal.session.room.delete


interface DeleteLocalRoomTask
