package unnamed

import androidx.fragment.app.DialogFragment
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager
import com.evrizo.mobile.android.ui.fragments.EditProfileItemDialogFragment
import com.evrizo.mobile.android.ui.viewmodels.ProfileViewViewModel

class ProfileRefreshCallback(val fragment: EditProfileItemDialogFragment) : ItemsCallback {
    /**
     * Dismisses the fragment, then publishes the items to the view model's
     * profileItems.
     */
    override fun onItemsLoaded(items: ArrayList<EditableRequestItem>) {
        (fragment as DialogFragment).dismiss()
        (fragment.viewModelDelegate.value as ProfileViewViewModel).profileItems.value = items
    }

    /**
     * Adds an error alert and dismisses the fragment, as the success path does.
     */
    override fun onErrorMessage(message: String) {
        EvrizoAlertsManager.getInstance().addErrorAlert(
            "profile",
            fragment.getString(R.string.profile_fields_load_failed),
            true
        )
        (fragment as DialogFragment).dismiss()
    }

}
