/*
 * Moshi adapter that stores a Uri as its string form and reads it back with Uri.parse, which does
 * not validate the text.
 */
package org.gallarel.android.sdk.internal.network.parsing

import android.net.Uri
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class UriMoshiAdapter {

    @ToJson
    fun toJson(uri: Uri): String {
        return uri.toString()
    }

    @FromJson
    fun fromJson(uriString: String): Uri {
        return Uri.parse(uriString)
    }
}
