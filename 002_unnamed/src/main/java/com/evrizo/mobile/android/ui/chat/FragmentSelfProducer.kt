/*
 * Returns the same fragment it was built with on every call.
 */
package com.evrizo.mobile.android.ui.chat

import androidx.fragment.app.Fragment

class FragmentSelfProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
