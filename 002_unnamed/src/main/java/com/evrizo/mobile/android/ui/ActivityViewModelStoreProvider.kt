/*
 * Returns the activity's view-model store each time it is invoked.
 */
package com.evrizo.mobile.android.ui

import androidx.lifecycle.ViewModelStore


class ActivityViewModelStoreProvider(val activity: MainFragmentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
