/*
 * Member-less type that DefaultGetPushersTask implements and DefaultPushersService receives as
 * getPusherTask.
 */
package org.gallarel.android.sdk.internal.session.pushers


interface GetPushersTask
