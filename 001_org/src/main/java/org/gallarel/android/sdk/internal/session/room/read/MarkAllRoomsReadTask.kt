/*
 * Marker interface for marking all rooms read; it declares no members.
 */
package org.gallarel.android.sdk.internal.session.room.read


interface MarkAllRoomsReadTask
