/*
 * Returns the default ViewModel factory of the lazily resolved owner when it provides one;
 * otherwise it falls back to the fragment's own default factory.
 */
package com.evrizo.mobile.android.ui.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class OwnerViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke() =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
