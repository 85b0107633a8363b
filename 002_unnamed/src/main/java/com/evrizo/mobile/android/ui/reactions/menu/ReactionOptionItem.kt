package com.evrizo.mobile.android.ui.reactions.menu

/** One entry of the reaction options menu: the reaction's key (its emoji). */
data class ReactionOptionItem(val key: String)

/** The text the menu shows for an item. */
fun interface CaptionProvider<T> {
    fun caption(item: T): String
}

/** Called with the item picked in the menu. */
fun interface ActionCallback {
    fun onAction(item: ReactionOptionItem)
}
