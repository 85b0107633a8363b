package com.evrizo.mobile.android.ui

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import com.evrizo.mobile.android.permissions.PermissionsHandler
import com.evrizo.mobile.android.ui.fragments.compose.OnBoardingScaffold
import com.evrizo.mobile.android.ui.fragments.compose.pages

/**
 * The permissions onboarding: the onboarding pages (OnBoardingUI); the last page's button asks for
 * the permissions calls need (PermissionsHandler's audio and phone permissions) and the notification
 * permission, and closes it (a refused notification permission is its result). The
 * main screen opens it on its first start while those aren't granted.
 */
class PermissionsOnboardingActivity : ComponentActivity() {

    private val permissionsRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        // A refused notification permission goes back to the main screen, which shows its denied dialog.
        if (result[Manifest.permission.POST_NOTIFICATIONS] == false) {
            setResult(RESULT_CANCELED, Intent().putExtra("notification-permissions", false))
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { OnBoardingScaffold(pages) { finishOnboarding() } }
    }

    /** Gone through: not shown again; the permissions are asked for, then the main screen shows. */
    fun finishOnboarding() {
        val handler = PermissionsHandler.getInstance()
        handler.getPrefs().edit().putBoolean(DONE, true).apply()
        val notifications = if (Build.VERSION.SDK_INT >= 33 && !PermissionsHandler.hasNotificationPermission()) arrayOf(Manifest.permission.POST_NOTIFICATIONS) else emptyArray()
        permissionsRequest.launch(handler.audioPermissions + handler.phonePermissions + notifications)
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
