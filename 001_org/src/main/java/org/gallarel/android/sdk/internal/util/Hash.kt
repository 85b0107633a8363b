package org.gallarel.android.sdk.internal.util

import java.security.MessageDigest
import java.util.Locale

/**
 * The lower-case hex MD5 of the string.
 */
fun String.md5(): String {
    val digest = MessageDigest.getInstance("md5")
    digest.update(toByteArray())
    return digest.digest().joinToString("") { String.format(Locale.ROOT, "%02x", it) }
}
