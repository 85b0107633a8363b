/*
 * Returns the activity's default view-model creation extras each time it is invoked.
 */
package com.evrizo.mobile.android.ui


class ActivityCreationExtrasProvider(val activity: MainFragmentActivity) : Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras = activity.defaultViewModelCreationExtras
}
