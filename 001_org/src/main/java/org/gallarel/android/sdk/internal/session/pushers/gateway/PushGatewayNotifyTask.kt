/*
 * Member-less type in the gateway package that DefaultPushersService receives through its
 * constructor.
 */
package org.gallarel.android.sdk.internal.session.pushers.gateway


interface PushGatewayNotifyTask
