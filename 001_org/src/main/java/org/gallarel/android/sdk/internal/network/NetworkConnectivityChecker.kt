/*
 * Answers whether there is internet access; forcePing asks for a live check.
 */
package org.gallarel.android.sdk.internal.network

interface NetworkConnectivityChecker {
    fun hasInternetAccess(forcePing: Boolean): Boolean
}
