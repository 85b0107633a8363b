/*
 * Header names shared by the interceptors and DefaultFileService.
 */
package org.gallarel.android.sdk.internal.network

object HttpHeaders {
    const val Authorization = "Authorization"
    const val UserAgent = "User-Agent"
    const val ContentType = "Content-Type"
}
