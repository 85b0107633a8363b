/*
 * Interface without members, implemented by DefaultQrLoginTokenTask.
 */
package org.gallarel.android.sdk.internal.auth.login


interface QrLoginTokenTask
