/*
 * Member-less type that DefaultDeleteThreePidTask implements and DefaultProfileService receives by
 * injection.
 */
package org.gallarel.android.sdk.internal.session.profile


interface DeleteThreePidTask
