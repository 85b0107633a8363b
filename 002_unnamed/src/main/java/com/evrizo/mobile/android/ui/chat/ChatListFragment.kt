package com.evrizo.mobile.android.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.evrizo.mobile.android.EvrizoChatsManager
import com.evrizo.mobile.android.chat.repositoryImpl.ChatServiceRepositoryImpl
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatListViewModel
import dagger.hilt.EntryPoints

/**
 * The chat list: the signed-in user's rooms, each with its unread count.
 */
class ChatListFragment : Fragment() {

    val logTag = "ChatListFragment"

    val viewModel by viewModels<ChatListViewModel> {
        viewModelFactory {
            initializer {
                val entryPoint = EntryPoints.get(requireContext().applicationContext, EvrizoChatsManager.ChatsEntryPoint::class.java)
                ChatListViewModel(entryPoint.getChatRepository() as ChatServiceRepositoryImpl, entryPoint.getDirectoryRepository())
            }
        }
    }

    fun chatListViewModel(): ChatListViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val rooms by viewModel.chatRepository.roomWrappers.observeAsState(emptyList())
                Column {
                    rooms.forEach { room ->
                        Text("${room.displayName} (${room.unreadCount})")
                    }
                }
            }
        }
    }
}
