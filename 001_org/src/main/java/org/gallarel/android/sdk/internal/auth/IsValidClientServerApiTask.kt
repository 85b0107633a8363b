/*
 * Marker interface for the client-server API validity task; it has no members.
 */
package org.gallarel.android.sdk.internal.auth


interface IsValidClientServerApiTask
