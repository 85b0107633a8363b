/*
 * Calls the owner producer on every invocation and casts its result, which throws if the result is
 * not a ViewModelStoreOwner.
 */
package com.evrizo.mobile.android.ui.chat

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
