/*
 * Content observer that ignores selfChange and uri and, on every change, posts a ViewModelTask
 * with argument 4 to the view model's handler.
 */
package unnamed

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import com.evrizo.mobile.android.ui.viewmodels.MainFragmentActivityViewModel

class ViewModelContentObserver(val viewModel: MainFragmentActivityViewModel, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        viewModel.handler.post(ViewModelTask(viewModel, 4))
    }
}
