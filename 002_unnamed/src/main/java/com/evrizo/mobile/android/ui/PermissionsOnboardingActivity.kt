package com.evrizo.mobile.android.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import com.evrizo.mobile.android.permissions.PermissionsHandler
import com.evrizo.mobile.android.ui.fragments.compose.OnBoardingScaffold
import com.evrizo.mobile.android.ui.fragments.compose.pages

/**
 * The permissions onboarding: the onboarding pages (OnBoardingUI); the last page's button asks for
 * the permissions calls need (PermissionsHandler's audio and phone permissions) and closes it. The
 * main screen opens it on its first start while those aren't granted.
 */
class PermissionsOnboardingActivity : ComponentActivity() {

    private val permissionsRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { OnBoardingScaffold(pages) { finishOnboarding() } }
    }

    /** Gone through: not shown again; the permissions are asked for, then the main screen shows. */
    fun finishOnboarding() {
        val handler = PermissionsHandler.getInstance()
        handler.getPrefs().edit().putBoolean(DONE, true).apply()
        permissionsRequest.launch(handler.audioPermissions + handler.phonePermissions)
    }

    companion object {
        /** Beside the permission flags and denial counts: the onboarding was gone through. */
        const val DONE = "permissions_onboarding_done"

        /** Until it was gone through, while the audio permissions calls need aren't all granted. */
        @JvmStatic
        fun shouldShow(): Boolean {
            val handler = PermissionsHandler.getInstance()
            return !handler.getPrefs().getBoolean(DONE, false) && !PermissionsHandler.hasAllPermissions(handler.audioPermissions)
        }
    }
}
