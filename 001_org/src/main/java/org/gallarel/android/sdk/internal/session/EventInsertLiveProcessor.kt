/*
 * Marker interface in the session package; it declares no members.
 */
package org.gallarel.android.sdk.internal.session


interface EventInsertLiveProcessor
