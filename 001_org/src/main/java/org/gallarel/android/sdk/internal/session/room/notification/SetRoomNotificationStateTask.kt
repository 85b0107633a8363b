/*
 * Declares a member-less interface that DefaultSetRoomNotificationStateTask implements.
 */
package org.gallarel.android.sdk.internal.session.room.notification


interface SetRoomNotificationStateTask
