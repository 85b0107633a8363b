/*
 * Supplies ViewModel creation extras for a fragment. A given producer's result wins; otherwise the
 * host activity's default extras are used, which needs an attached fragment.
 */
package com.evrizo.mobile.android.ui.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
