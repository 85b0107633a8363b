package com.evrizo.mobile.android.ui.chat.compose

import androidx.compose.foundation.lazy.LazyListState

/** After a reply is sent the message list shows its newest row (the list runs oldest first). */
suspend fun scrollAfterReply(listState: LazyListState) {
    listState.animateScrollToItem(maxOf(listState.layoutInfo.totalItemsCount - 1, 0))
}

/** After a message is sent or an edit ends the message list shows its newest row. */
suspend fun scrollAfterSubmit(listState: LazyListState) {
    listState.animateScrollToItem(maxOf(listState.layoutInfo.totalItemsCount - 1, 0))
}
