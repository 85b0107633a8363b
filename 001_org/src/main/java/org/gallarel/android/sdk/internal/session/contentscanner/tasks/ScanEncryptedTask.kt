/*
 * Declares ScanEncryptedTask as an interface with no members; DefaultScanEncryptedTask implements
 * it.
 */
package org.gallarel.android.sdk.internal.session.contentscanner.tasks


interface ScanEncryptedTask
