package com.evrizo.mobile.android.ui.chat

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import com.evrizo.mobile.android.EvrizoCallsManager
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.ui.chat.ui.ChatTopBar
import com.evrizo.mobile.android.ui.chat.ui.MessageActionRunner
import com.evrizo.mobile.android.ui.chat.ui.MessageOptions
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import com.evrizo.mobile.android.ui.chat.compose.SwipeToReplyDragAction
import com.evrizo.mobile.android.ui.chat.compose.SwipeToReplyEndAction
import com.evrizo.mobile.android.ui.chat.ui.ChatInput
import com.evrizo.mobile.android.ui.chat.ui.MessageClickHandler
import com.evrizo.mobile.android.ui.chat.ui.OffsetSelectHandler
import com.evrizo.mobile.android.ui.chat.ui.StateDismissHandler
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel
import com.evrizo.mobile.android.ui.chat.viewmodel.MessageState
import com.evrizo.mobile.android.ui.reactions.menu.ActionCallback
import com.evrizo.mobile.android.ui.reactions.menu.CaptionProvider
import com.evrizo.mobile.android.ui.reactions.menu.ReactionOptionItem
import com.evrizo.mobile.android.ui.reactions.menu.ReactionOptionsMenu
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import com.evrizo.mobile.android.chat.data.MessageWrapper
import kotlin.math.roundToInt
import unnamed.ReactionOption
import unnamed.SwipeReplyAction

/**
 * The chat view's screen: the room's timeline (each visible row with its sender and text, its reactions and time) above
 * the chat input. A long press selects a row; the selected row shows the reaction options menu
 * with the message's reactions, and a pick toggles mine; its last entry, "+", asks for a new reaction (an emoji typed
 * with the keyboard), which is sent in place of mine (selectCustomReaction). A tap on a row or elsewhere on the timeline dismisses
 * the selection; a row's text is passed nowhere (no text selection on this screen). A row swiped to
 * the right follows the finger up to a third of the screen's width; let go past a quarter, its
 * message becomes the input's reply target (swipe to reply), and the row slides back. Scrolled to
 * its top, the timeline pages back (the room's older messages load above). It opens at its newest
 * message. Above the timeline the top bar shows the room's avatar, name and subtitle, and for a direct room whose contact has a
 * preferred number a call action that calls it (as the contact's details do). A selected message of mine offers Edit (the
 * input takes it; its send edits it) and Delete (its event is redacted). The input's trailing
 * button, while the field is empty, picks an image and sends it.
 */
@Composable
fun ChatViewFragment.ChatViewScr() {
    val viewModel = remember { ViewModelProvider(this, viewModelFactory)[ChatViewViewModel::class.java] }
    val messages by viewModel.messages.observeAsState(emptyList())
    val messageStateHolder = viewModel.messageStateFlow.collectAsState()
    val messageState by messageStateHolder
    val atTop by remember { derivedStateOf { viewModel.listState.firstVisibleItemIndex == 0 } }
    // A chat opens at its newest message, below the top bar; paging back waits until it is there
    val openedAtNewest = remember { mutableStateOf(false) }
    LaunchedEffect(messages.isEmpty()) {
        if (messages.isNotEmpty() && !openedAtNewest.value) {
            viewModel.listState.scrollToItem(messages.count { it.isVisible } - 1)
            openedAtNewest.value = true
        }
    }
    LaunchedEffect(atTop, messages.isEmpty(), openedAtNewest.value) {
        if (atTop && messages.isNotEmpty() && openedAtNewest.value) viewModel.repository.loadPrevious()
    }
    // Showing its newest message, the chat moves the room's read marker there
    val atNewest by remember { derivedStateOf { viewModel.listState.layoutInfo.run { visibleItemsInfo.lastOrNull()?.index == totalItemsCount - 1 } } }
    LaunchedEffect(atNewest, messages) { if (atNewest && openedAtNewest.value) viewModel.markAllMessageEventsAsRead() }
    val actionScope = remember { viewModel.viewModelScope }
    LaunchedEffect(messageState) {
        (messageState as? MessageState.ActionSelected)?.let { MessageActionRunner(viewModel, actionScope)(it) }
    }
    val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { viewModel.sendMedia(it) } }
    Column(Modifier.fillMaxSize()) {
        ChatTopBar(viewModel.appBar.collectAsState().value) {
            viewModel.room.contactInfo?.let { EvrizoCallsManager.getInstance().placeCall(it.preferredNumber, activity, it.id, it, null) }
        }
        LazyColumn(Modifier.weight(1f).pointerInput(Unit) { detectTapGestures(onTap = { StateDismissHandler(viewModel::onUiEvent, (messageState as? MessageState.LoadedState)?.message, messageStateHolder)() }) }, state = viewModel.listState) {
            items(messages.filter { it.isVisible }, key = { it.messageId }) { message ->
                val pressOffset = remember { mutableStateOf(Offset.Zero) }
                val newReaction = remember { ReactionOptionItem("+") }
                val typing = remember { mutableStateOf<String?>(null) }
                val swipeOffset = remember { Animatable(0f) }
                val swipeScope = rememberCoroutineScope()
                val screenWidthPx = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
                val swipeDrag = remember(message) { SwipeToReplyDragAction(swipeOffset, swipeScope, screenWidthPx / 3f) }
                val swipeEnd = remember(message) { SwipeToReplyEndAction(swipeOffset, screenWidthPx / 4f, SwipeReplyAction(viewModel, message) {}, swipeScope) }
                // Taps are keyed on the message as it is now: a long press selects it with its current reactions
                Box(Modifier.offset { IntOffset(swipeOffset.value.roundToInt(), 0) }.pointerInput(swipeDrag, swipeEnd) {
                    detectHorizontalDragGestures(onDragEnd = { swipeEnd.invoke() }, onHorizontalDrag = { change, delta -> swipeDrag.invoke(change, delta) })
                }.pointerInput(message) { detectTapGestures(onTap = { MessageClickHandler(viewModel::onUiEvent, (messageState as? MessageState.LoadedState)?.message, {}, message, messageStateHolder)() }, onLongPress = OffsetSelectHandler(viewModel::onUiEvent, message, pressOffset)) }) {
                    when {
                        message.type == MessageWrapper.MessageType.HEADER_NEW_MESSAGES -> Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                            Divider(Modifier.weight(1f))
                            Text(stringResource(R.string.newMessages), Modifier.padding(horizontal = 8.dp))
                            Divider(Modifier.weight(1f))
                        }
                        // Room creation and the headers: a notice without a sender
                        message.type == MessageWrapper.MessageType.CREATED || message.type.name.startsWith("HEADER_") ->
                            Text(message.messageContent, Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), textAlign = TextAlign.Center)
                        else -> Column(Modifier.padding(horizontal = 12.dp, vertical = 4.dp)) {
                            message.originalMessageContent?.let { Text(it.body, fontStyle = FontStyle.Italic) }
                            Text("${message.senderName}: ${message.messageContent}")
                            // Its reactions (emoji and count) and the time it was sent
                            message.bottomEmojisModel?.reactions?.takeIf { it.isNotEmpty() }?.let { reactions -> Text(reactions.joinToString("  ") { "${it.key} ${it.count}" }) }
                            Text(message.formatTimeStamp(), fontSize = 12.sp)
                        }
                    }
                    val selected = messageState as? MessageState.Selected
                    if (selected?.message?.messageId == message.messageId) {
                        MessageOptions(message, { action -> viewModel.onMessageAction(message, action) }, Modifier.padding(top = 24.dp))
                    }
                    if (selected?.message?.messageId == message.messageId && typing.value != null) {
                        AlertDialog(
                            onDismissRequest = { typing.value = null },
                            title = { Text(stringResource(R.string.chat_new_reaction)) },
                            text = { TextField(typing.value.orEmpty(), { typing.value = it }, singleLine = true) },
                            confirmButton = {
                                TextButton(onClick = { viewModel.selectCustomReaction(ReactionOption(typing.value!!.trim(), 1, true)); typing.value = null }, enabled = !typing.value.isNullOrBlank()) { Text(stringResource(android.R.string.ok)) }
                            },
                        )
                    } else if (selected?.message?.messageId == message.messageId) {
                        val offset = IntOffset(pressOffset.value.x.toInt(), pressOffset.value.y.toInt())
                        ReactionOptionsMenu(
                            captionProvider = CaptionProvider { it.key },
                            actionCallback = ActionCallback { item -> if (item === newReaction) typing.value = "" else viewModel.onReactionOptionSelected(message.reactionOptions.first { it.key == item.key }, message) },
                            items = message.reactionOptions.map { ReactionOptionItem(it.key) } + newReaction,
                            modifier = Modifier,
                            offset = (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL),
                        )
                    }
                }
            }
        }
        ChatInput(viewModel = viewModel) {
            IconButton(onClick = { pickImage.launch("image/*") }) {
                Icon(Icons.Default.Add, contentDescription = stringResource(R.string.chat_attach_image))
            }
        }
    }
}
