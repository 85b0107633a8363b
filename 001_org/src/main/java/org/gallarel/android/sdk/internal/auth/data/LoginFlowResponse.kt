package org.gallarel.android.sdk.internal.auth.data

import unnamed.GenerateAdapter
import unnamed.JsonField

/**
 * flows has no default, so a response without "flows" gives null.
 */
@GenerateAdapter(generateAdapter = true)
internal data class LoginFlowResponse(
        @JsonField(name = "flows") val flows: List<LoginFlow>?
)
