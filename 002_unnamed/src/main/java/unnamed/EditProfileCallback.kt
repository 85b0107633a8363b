/*
 * Handles the result of a profile save. On success it fetches the profile fields again with a
 * ProfileRefreshCallback for the same fragment. On failure it shows a toast and dismisses the
 * dialog.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager
import com.evrizo.mobile.android.ui.fragments.EditProfileItemDialogFragment

class EditProfileCallback(val fragment: EditProfileItemDialogFragment): ItemsCallback {
    override fun onItemsLoaded(items: ArrayList<EditableRequestItem>) {
        FieldRepository.getInstance().fetchFields(
            ProfileRefreshCallback(
                fragment
            )
        )
    }

    override fun onErrorMessage(message: String) {
        // Resolving the toast string needs the fragment to be attached, but dismissal runs whether
        // or not it is.
        if (fragment.isAdded) {
            EvrizoAlertsManager.getInstance()
            EvrizoAlertsManager.showToast(
                1,
                fragment.getString(R.string.profile_item_save_failed)
            )
        }
        (fragment as DialogFragment).dismiss()
    }

}
