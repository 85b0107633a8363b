/*
 * Shows the reaction options in a popup positioned by OptionsPositionProvider from offset and
 * shadowSize. The visible flag passed to the content starts false and becomes true once the first
 * composition's effect runs, so the content sees a change from hidden to shown; in inspection mode
 * it starts true, so previews render it shown at once.
 */
package com.evrizo.mobile.android.ui.reactions.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.window.Popup
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

@Composable
fun ReactionOptionsMenu(
    captionProvider: CaptionProvider<ReactionOptionItem>,
    actionCallback: ActionCallback,
    items: List<ReactionOptionItem>,
    modifier: Modifier,
    offset: Long,
) {
    val inspectionMode = LocalInspectionMode.current
    var visible by remember { mutableStateOf(inspectionMode) }

    LaunchedEffect(true) {
        visible = true
    }

    val localDensity = LocalDensity.current
    // 56 dp in whole pixels at the current density, e.g. 147 at density 2.625.
    val shadowSize = with(localDensity) { 56.dp.toPx() }.roundToInt()
    val positionProvider = OptionsPositionProvider(offset, shadowSize)

    Popup(
        popupPositionProvider = positionProvider,
        content = {
            ReactionOptionsContent(
                isVisible = visible,
                items = items,
                captionProvider = captionProvider,
                modifier = modifier,
                actionCallback = actionCallback,
            )
        }
    )
}
