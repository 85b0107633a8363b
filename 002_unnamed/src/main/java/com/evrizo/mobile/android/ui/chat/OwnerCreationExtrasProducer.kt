/*
 * Supplies ViewModel creation extras. A non-null override from the producer wins; otherwise the
 * lazily resolved owner's default extras are used, or empty extras if the owner has none.
 */
package com.evrizo.mobile.android.ui.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasOverride = extrasProducer?.invoke()
        if (extrasOverride != null) return extrasOverride
        // The lazy owner is resolved only when no override is given.
        val owner = ownerDelegate.value
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> {
                owner.defaultViewModelCreationExtras
            }
            else -> CreationExtras.Empty
        }
    }
}
