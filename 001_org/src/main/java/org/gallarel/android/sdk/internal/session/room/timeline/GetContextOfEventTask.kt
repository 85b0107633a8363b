/*
 * Declares the memberless type that DefaultGetContextOfEventTask implements.
 */
package org.gallarel.android.sdk.internal.session.room.timeline


interface GetContextOfEventTask
