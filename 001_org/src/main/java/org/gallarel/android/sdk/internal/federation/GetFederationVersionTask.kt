/*
 * Marker interface with no members; DefaultGetFederationVersionTask implements it.
 */
package org.gallarel.android.sdk.internal.federation


interface GetFederationVersionTask
