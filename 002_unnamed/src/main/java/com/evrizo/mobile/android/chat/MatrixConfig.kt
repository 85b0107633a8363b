package com.evrizo.mobile.android.chat

/** The chat account the back end hands out after activation: the homeserver and its sign-in. */
data class MatrixConfig(
    val homeServerUrl: String,
    val userName: String,
    val password: String
)
