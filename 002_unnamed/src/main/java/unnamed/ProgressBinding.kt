package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** Binds the screen's progress indicator (see NavToolbarSetup.bindProgress) to the trigger. */
fun bindProgress(fragment: Fragment, triggerLiveData: LiveData<*>?, observeNetworking: Boolean) {
    NavToolbarSetup.bindProgress(fragment, triggerLiveData, observeNetworking)
}
