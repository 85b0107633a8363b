package com.evrizo.mobile.android.ui

import androidx.lifecycle.ViewModelStore

import unnamed.Producer

/**
 * Gives the activity's own store, so view models live at activity scope.
 */
class ActivityViewModelStoreProvider(val activity: MainFragmentActivity) : Producer<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
