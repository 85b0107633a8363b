/*
 * Declares the memberless type that DefaultDeleteTagFromRoomTask implements.
 */
package org.gallarel.android.sdk.internal.session.room.tags


interface DeleteTagFromRoomTask
