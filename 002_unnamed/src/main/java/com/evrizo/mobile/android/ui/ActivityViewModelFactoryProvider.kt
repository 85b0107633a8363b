package com.evrizo.mobile.android.ui

import androidx.lifecycle.ViewModelProvider

import unnamed.Producer

/**
 * Gives the activity's default factory, read on each invoke.
 */
class ActivityViewModelFactoryProvider(val activity: MainFragmentActivity) : Producer<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
