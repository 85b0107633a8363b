package unnamed

import androidx.compose.ui.graphics.Color

/** The message quoted above the chat input while replying to it or editing it. */
data class QuotedMessage(
    val title: String,
    val text: String,
    val imageUrl: String? = null,
    val messageId: String,
    val color: Color,
    val onClose: () -> Unit,
    val isImage: Boolean = false,
    val onPress: (() -> Unit)? = null,
)
