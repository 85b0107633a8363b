/*
 * Marker interface for sending a state event; it declares no members.
 */
package org.gallarel.android.sdk.internal.session.room.state


interface SendStateTask
