/*
 * Refreshes the token once, catching any exception so a failed refresh never propagates.
 */
package com.evrizo.mobile.android.ui

import com.evrizo.mobile.android.rx.services.token.TokenManager

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.refreshTokenOnResume() {
    runCatching {
        TokenManager.instance.refreshToken()
    }
}
