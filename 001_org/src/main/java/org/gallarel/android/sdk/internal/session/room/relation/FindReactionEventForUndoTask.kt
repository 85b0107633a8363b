/*
 * Marker interface for finding a reaction to undo; declares no members.
 */
package org.gallarel.android.sdk.internal.session.room.relation


interface FindReactionEventForUndoTask
