/*
 * Member-less type that DefaultRemovePusherTask implements and DefaultPushersService receives by
 * injection.
 */
package org.gallarel.android.sdk.internal.session.pushers


interface RemovePusherTask
