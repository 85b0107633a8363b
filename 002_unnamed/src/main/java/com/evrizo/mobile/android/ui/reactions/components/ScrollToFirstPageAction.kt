/*
 * Function object that, when invoked, launches a coroutine in its scope to jump the pager to page
 * 0 without animation.
 */
package com.evrizo.mobile.android.ui.reactions.components

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToFirstPageAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            pagerState.scrollToPage(0)
        }
    }
}
