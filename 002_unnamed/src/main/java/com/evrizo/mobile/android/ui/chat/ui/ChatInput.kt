/*
 * Renders the chat composer: a text field holding a local TextFieldValue, an optional quoted card
 * for a pending reply or edit, and a send button that replaces the caller's content slot once the
 * text is non-blank. Reply and edit targets come from the view model's flows. When either changes,
 * an effect loads the edited text into the field and asks for focus and the keyboard. The draft is
 * read from the repository on first composition and saved back on ON_PAUSE, and sending passes the
 * text, reply and edit to the view model and then empties the field.
 */
package com.evrizo.mobile.android.ui.chat.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.evrizo.mobile.android.EvrizoApplication
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.chat.MatrixConfigManager
import com.evrizo.mobile.android.ui.chat.compose.OnLifecycleEvent
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel
import org.gallarel.android.sdk.api.session.room.model.message.MessageImageContent as ImageContent
import unnamed.InputBackgroundDark
import unnamed.InputBackgroundLight
import unnamed.InputBorderDark
import unnamed.InputBorderLight
import unnamed.QuotedMessage
import unnamed.QuotedMessageCard
import unnamed.ReplyAccent

/**
 * Caller-supplied content is drawn inside the input row in place of the send button while the
 * field is blank, so it gets RowScope for weight and alignment.
 */
@Composable
fun ChatInput(
    modifier: Modifier = Modifier,
    viewModel: ChatViewViewModel,
    content: @Composable RowScope.() -> Unit
) {
    // The remember has no keys, so the saved draft is read only on first composition. A room
    // without a draft starts the field empty.
    val textState = remember {
        mutableStateOf(TextFieldValue(viewModel.repository.getDraft() ?: ""))
    }
    // True only when the text has a non-whitespace character, so a field holding only spaces still
    // shows the content slot rather than the send button.
    val hasText = derivedStateOf { textState.value.text.isNotBlank() }
    val replyMessage = viewModel.replyMessage.collectAsState()
    val editMessage = viewModel.editMessage.collectAsState()

    // Preview shown above the input while replying to or editing a message
    val quotedMessage = if (replyMessage.value != null) {
        // A reply takes precedence over an edit when both are set; the title becomes the localized
        // "you" string when the replied message's senderId equals the current session user's id,
        // otherwise the sender's name.
        QuotedMessage(
            title = if (replyMessage.value!!.senderId == (MatrixConfigManager.session?.myUserId ?: "")) {
                EvrizoApplication.instance.getString(R.string.chat_quote_you)
            } else {
                replyMessage.value!!.senderName
            },
            text = replyMessage.value!!.text.trim(),
            imageUrl = replyMessage.value!!.content?.mediaUrl(),
            messageId = replyMessage.value!!.id,
            color = ReplyAccent,
            onClose = { viewModel.cancelReply() },
            isImage = replyMessage.value!!.content is ImageContent
        )
    } else if (!editMessage.value?.text.isNullOrEmpty()) {
        // The edit preview appears only when no reply is pending and the edited message has
        // non-empty text; it carries no image, and closing it calls cancelEdit.
        QuotedMessage(
            title = EvrizoApplication.instance.getString(R.string.chat_quote_editing),
            text = editMessage.value!!.text.trim(),
            messageId = editMessage.value!!.id,
            color = ReplyAccent,
            onClose = { viewModel.cancelEdit() }
        )
    } else {
        null
    }

    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on both values, so it reruns whenever the reply or edit target changes, including when
    // one is cleared. For an edit of "hello" the field gets that text with the cursor at
    // TextRange(5), the end; clearing an edit leaves the field text as it is.
    LaunchedEffect(editMessage.value, replyMessage.value) {
        editMessage.value?.let {
            textState.value = TextFieldValue(it.text, TextRange(it.text.length))
        }
        // Focus goes to the TextField through focusRequester; if no keyboard controller is
        // available, only focus moves.
        if (editMessage.value != null || replyMessage.value != null) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }
    // Saves whatever is typed when the delivered lifecycle event is ON_PAUSE, which pairs with the
    // getDraft read above to bring the text back later.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) {
            viewModel.repository.saveDraft(textState.value.text)
        }
    }

    Column(modifier = modifier.fillMaxWidth()) {
        if (quotedMessage != null) {
            // The Box lets the close button sit over the card's top-right corner instead of taking
            // its own row.
            Box(modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 12.dp)) {
                // Tapping the card scrolls to the quoted message by id; the content argument is
                // always the reply's content, so an edit preview gets null here.
                QuotedMessageCard(
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .clip(RoundedCornerShape(8.dp)),
                    quotedMessage.text,
                    quotedMessage.title,
                    { viewModel.scrollToMessage(quotedMessage.messageId) },
                    quotedMessage.onPress,
                    ReplyAccent,
                    replyMessage.value?.content,
                    false
                )
                // The uneven padding inside the 44dp clipped area pushes the icon toward the
                // top-right corner.
                IconButton(
                    onClick = { quotedMessage.onClose() },
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(44.dp)
                        .align(Alignment.TopEnd)
                        .padding(start = 20.dp, top = 0.dp, end = 4.dp, bottom = 20.dp)
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
        }
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 6.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Surface(
                modifier = Modifier.border(
                    1.dp,
                    if (MaterialTheme.colors.isLight) InputBorderLight else InputBorderDark,
                    RoundedCornerShape(12.dp)
                ),
                shape = RoundedCornerShape(12.dp),
                color = if (MaterialTheme.colors.isLight) InputBackgroundLight else InputBackgroundDark
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) makes the field take all the row width not used by the send
                    // button or the content slot.
                    TextField(
                        value = textState.value,
                        onValueChange = { textState.value = it },
                        modifier = Modifier
                            .weight(1f)
                            .focusRequester(focusRequester)
                    )
                    if (hasText.value) {
                        // The reply and edit values at click time go to sendMessage; the field is
                        // then reset to an empty TextFieldValue, which turns hasText false and
                        // brings back the content slot.
                        IconButton(onClick = {
                            viewModel.sendMessage(textState.value.text, replyMessage.value, editMessage.value)
                            textState.value = TextFieldValue()
                        }) {
                            Icon(Icons.Default.Send, contentDescription = null)
                        }
                    } else {
                        content()
                    }
                }
            }
            Spacer(modifier = Modifier.width(6.dp))
        }
    }
}
