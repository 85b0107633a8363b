/*
 * Shows the reaction menu as a rounded, raised card holding one row of tappable captions, animated
 * in and out by isVisible. Each caption comes from captionProvider, and a tap passes that same
 * item to actionCallback.
 */
package com.evrizo.mobile.android.ui.reactions.menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The menu's row of items, each showing its caption; a tap hands the item to actionCallback. */
@Composable
fun ReactionOptionsContent(
    isVisible: Boolean,
    items: List<ReactionOptionItem>,
    captionProvider: CaptionProvider<ReactionOptionItem>,
    modifier: Modifier,
    actionCallback: ActionCallback,
) {
    AnimatedVisibility(visible = isVisible) {
        // The caller's modifier sizes and places the whole card, not the single items.
        Surface(modifier, shape = RoundedCornerShape(24.dp), elevation = 8.dp) {
            Row(Modifier.padding(horizontal = 8.dp)) {
                // Items keep list order; an empty list still shows the card with only the row's
                // padding.
                items.forEach { item ->
                    Text(captionProvider.caption(item), Modifier.clickable { actionCallback.onAction(item) }.padding(8.dp))
                }
            }
        }
    }
}
