/*
 * Forwards caller-ID manager events to a MenuTabViewModel. Errors become an error message built
 * from a fixed string resource, and each update triggers a refresh with the view model's
 * application context.
 */
package unnamed

import android.content.Context
import com.evrizo.mobile.android.CallerId
import com.evrizo.mobile.android.CallerIdsManager
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.ui.navigation.viewmodel.MenuTabViewModel

class CallerIdsListener(@JvmField val viewModel: MenuTabViewModel): CallerIdsManager.Listener {

    override fun showErrorDialog() {
        MenuTabViewModel.showError(viewModel, R.string.common_google_play_services_resolution_required_title)
    }

    /**
     * The callerIds list is not read; the only effect is the refresh.
     */
    override fun onCallerIdsUpdated(callerIds: ArrayList<CallerId>) {
        val viewModel = this.viewModel
        val context: Context = viewModel.appContext
        viewModel.refresh(context)
    }

}
