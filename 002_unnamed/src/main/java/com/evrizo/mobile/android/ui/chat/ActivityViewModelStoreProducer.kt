/*
 * Returns the host activity's ViewModelStore on each call; the fragment must be attached when
 * invoked.
 */
package com.evrizo.mobile.android.ui.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
