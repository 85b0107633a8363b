/*
 * Interface for the task that TurnServerDataSource wraps; it declares no members.
 */
package org.gallarel.android.sdk.internal.session.call


interface GetTurnServerTask
