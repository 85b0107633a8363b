/*
 * Returns the lazily resolved owner's ViewModelStore. The cast throws ClassCastException if the
 * owner is not a ViewModelStoreOwner.
 */
package com.evrizo.mobile.android.ui.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<*>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
}
