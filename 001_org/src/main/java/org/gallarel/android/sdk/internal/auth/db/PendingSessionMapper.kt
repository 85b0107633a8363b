/*
 * Injectable mapper class that takes a Moshi instance through its constructor.
 */
package org.gallarel.android.sdk.internal.auth.db

import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Provider

class PendingSessionMapper @Inject constructor(
        private val moshi: Moshi,
) {
}
