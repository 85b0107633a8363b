/*
 * Declares a member-less interface that DefaultStartLiveLocationShareTask implements.
 */
package org.gallarel.android.sdk.internal.session.room.location


interface StartLiveLocationShareTask
