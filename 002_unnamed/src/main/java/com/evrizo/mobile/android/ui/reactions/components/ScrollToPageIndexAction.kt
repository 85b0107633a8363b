/*
 * Function object that, when invoked, launches a coroutine to jump the pager one page past index.
 */
package com.evrizo.mobile.android.ui.reactions.components

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToPageIndexAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            // Index 0 scrolls to page 1.
            pagerState.scrollToPage(index + 1)
        }
    }
}
