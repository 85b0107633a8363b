package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The activity-wide loading state that the toolbar's progress indicator follows. */
class ProgressViewModel : ViewModel() {
    @JvmField
    val loading = MutableLiveData(false)
}
