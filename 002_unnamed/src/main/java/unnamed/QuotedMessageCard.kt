/*
 * Draws the quote box shown in the chat as a stateless Compose row: a tinted background, a
 * full-height coloured strip and a column of title and body. The caller supplies the text, colour,
 * message content and both click handlers.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.gallarel.android.sdk.api.session.room.model.message.MessageContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageWithAttachmentContent

/**
 * A quoted message: an accent bar, the title (who wrote it, or "editing") and the text, or the
 * attachment's name for a media message. A tap calls onClick, a long press onPress.
 */
@Composable
fun QuotedMessageCard(
    modifier: Modifier,
    text: String,
    title: String,
    onClick: () -> Unit,
    onPress: (() -> Unit)?,
    color: Color,
    content: MessageContent?,
    isOwnMessage: Boolean,
) {
    // The background uses the strip's colour at 0.2 alpha for the user's own message and 0.1
    // otherwise, so an own quote looks darker. A null onPress gives the row no long-click action.
    Row(modifier.background(color.copy(alpha = if (isOwnMessage) 0.2f else 0.1f)).combinedClickable(onLongClick = onPress, onClick = onClick)) {
        Box(Modifier.width(4.dp).fillMaxHeight().background(color))
        Column(Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) {
            Text(title, color = color, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // When the content is an attachment with a file name, that name is shown. Null
            // content, other content or a null file name falls back to the plain text.
            Text((content as? MessageWithAttachmentContent)?.fileName ?: text, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}
