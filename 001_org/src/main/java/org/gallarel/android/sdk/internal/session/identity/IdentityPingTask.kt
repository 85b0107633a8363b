/*
 * Declares IdentityPingTask with no members; DefaultIdentityPingTask implements it.
 */
package org.gallarel.android.sdk.internal.session.identity


interface IdentityPingTask
