package com.evrizo.mobile.android.ui

import unnamed.Producer

/**
 * Gives the activity's default creation extras, read on each invoke.
 */
class ViewModelCreationExtrasProvider(val activity: MainFragmentActivity) : Producer<androidx.lifecycle.viewmodel.CreationExtras> {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras = activity.defaultViewModelCreationExtras
}
