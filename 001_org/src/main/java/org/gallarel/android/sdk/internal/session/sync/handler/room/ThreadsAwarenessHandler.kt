/*
 * Marker interface that declares no members.
 */
package org.gallarel.android.sdk.internal.session.sync.handler.room


interface ThreadsAwarenessHandler
