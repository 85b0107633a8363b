/*
 * Marker interface for fetching a thread's timeline; it declares no members.
 */
package org.gallarel.android.sdk.internal.session.room.relation.threads


interface FetchThreadTimelineTask
