/*
 * Member-less interface that DefaultGetPresenceTask and DefaultSetPresenceTask both receive by
 * injection.
 */
package org.gallarel.android.sdk.internal.session.presence


interface PresenceAPI
