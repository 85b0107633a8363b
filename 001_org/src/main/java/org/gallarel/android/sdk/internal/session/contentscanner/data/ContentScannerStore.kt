/*
 * Declares ContentScannerStore as an interface with no members; RealmContentScannerStore
 * implements it.
 */
package org.gallarel.android.sdk.internal.session.contentscanner.data


interface ContentScannerStore
