/*
 * Returns the host activity's default ViewModel factory on each call, so the fragment must be
 * attached when invoked.
 */
package com.evrizo.mobile.android.ui.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
