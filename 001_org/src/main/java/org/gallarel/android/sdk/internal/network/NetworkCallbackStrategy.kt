/*
 * Marker interface with Preferred and Fallback implementations and no members.
 */
package org.gallarel.android.sdk.internal.network


interface NetworkCallbackStrategy
