/*
 * Moshi-mapped body wrapping the list of login flows under the "flows" key, which may be null.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json


@JsonClass(generateAdapter = true)
internal data class LoginFlowResponse(
        @Json(name = "flows") val flows: List<LoginFlow>?
)
