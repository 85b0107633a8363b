/*
 * Returns the activity's default view-model provider factory each time it is invoked.
 */
package com.evrizo.mobile.android.ui

import androidx.lifecycle.ViewModelProvider


class HiltViewModelFactoryProvider(val activity: MainFragmentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
