/*
 * Declares a member-less interface that DefaultInviteThreePidTask implements.
 */
package org.gallarel.android.sdk.internal.session.room.membership.threepid


interface InviteThreePidTask
