/*
 * Injectable holder of a Moshi instance; the class declares no methods.
 */
package org.gallarel.android.sdk.internal.database.mapper

import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Provider

class AccountDataMapper @Inject constructor(
        private val moshi: Moshi,
) {
}
