package com.evrizo.mobile.android.ui.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.evrizo.mobile.android.ui.chat.ui.ChatInput
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel

/**
 * The chat view's screen: the room's timeline (each visible row with its sender and text) above
 * the chat input.
 */
@Composable
fun ChatViewFragment.ChatViewScr() {
    val viewModel = remember { ViewModelProvider(this, viewModelFactory)[ChatViewViewModel::class.java] }
    val messages by viewModel.messages.observeAsState(emptyList())
    Column(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.weight(1f), state = viewModel.listState) {
            items(messages.filter { it.isVisible }, key = { it.messageId }) { message ->
                Text("${message.senderName}: ${message.messageContent}", Modifier.padding(horizontal = 12.dp, vertical = 4.dp))
            }
        }
        ChatInput(viewModel = viewModel) {}
    }
}
