package com.evrizo.mobile.android.ui.reactions.menu

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places the menu above its anchor (the message), moved by offset (a packed IntOffset) and raised
 * by the shadow's size, kept inside the window.
 */
class OptionsPositionProvider(private val offset: Long, private val shadowSize: Int) : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val shift = IntOffset((offset shr 32).toInt(), offset.toInt())
        val x = (anchorBounds.left + shift.x).coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width))
        val y = (anchorBounds.top + shift.y - popupContentSize.height - shadowSize).coerceIn(0, maxOf(0, windowSize.height - popupContentSize.height))
        return IntOffset(x, y)
    }
}
