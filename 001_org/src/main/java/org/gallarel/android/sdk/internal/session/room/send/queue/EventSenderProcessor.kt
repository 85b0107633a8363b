/*
 * Marker interface for the event send queue; declares no members.
 */
package org.gallarel.android.sdk.internal.session.room.send.queue


interface EventSenderProcessor
