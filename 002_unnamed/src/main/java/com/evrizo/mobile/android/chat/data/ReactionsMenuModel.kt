package com.evrizo.mobile.android.chat.data

import unnamed.ReactionOption

/** The reactions a message's menu offers. */
data class ReactionsMenuModel(
    val reactionOptions: List<ReactionOption> = emptyList()
)
