package com.evrizo.mobile.android.ui

import androidx.activity.OnBackPressedCallback

/**
 * While enabled, back presses are swallowed. Disable it to restore normal back handling.
 */
class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        // Back presses are consumed and ignored
    }
}
