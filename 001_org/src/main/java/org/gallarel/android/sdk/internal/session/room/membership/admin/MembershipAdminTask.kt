/*
 * Declares a member-less interface that DefaultMembershipAdminTask implements.
 */
package org.gallarel.android.sdk.internal.session.room.membership.admin


interface MembershipAdminTask
