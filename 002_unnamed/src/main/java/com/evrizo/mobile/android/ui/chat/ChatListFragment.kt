package com.evrizo.mobile.android.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.search.SearchView
import androidx.core.widget.doAfterTextChanged
import android.view.ContextThemeWrapper
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.evrizo.mobile.android.EvrizoChatsManager
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.chat.MatrixConfigManager
import com.evrizo.mobile.android.chat.data.RoomDataWrapper
import com.evrizo.mobile.android.chat.repositoryImpl.ChatServiceRepositoryImpl
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatListViewModel
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import unnamed.LeaveRoomAction
import unnamed.NavigationHelper

/**
 * The chat list: the signed-in user's rooms, each with its unread count; a tap on a room opens it.
 * A room swiped to the left asks whether to leave it; the answer "leave" leaves it (LeaveRoomAction).
 * Its toolbar's menu starts a new chat or a new group (ChatListMenuListener), or opens the search, whose text
 * (the view model's searchQuery) keeps the rooms whose name holds it.
 */
class ChatListFragment : Fragment() {

    val logTag = "ChatListFragment"

    /** The view model's owner, this fragment; the view model lives in its store, made with its default extras. */
    private val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProducer(FragmentSelfProducer(this)))

    val viewModel by createViewModelLazy(ChatListViewModel::class, OwnerViewModelStoreProducer(owner), OwnerCreationExtrasProducer(null, owner)) {
        viewModelFactory {
            initializer {
                val entryPoint = EntryPoints.get(requireContext().applicationContext, EvrizoChatsManager.ChatsEntryPoint::class.java)
                ChatListViewModel(entryPoint.getChatRepository() as ChatServiceRepositoryImpl, entryPoint.getDirectoryRepository())
            }
        }
    }

    fun chatListViewModel(): ChatListViewModel = viewModel

    /** The list's toolbar; its search item (shown once the session is ready) opens the search view, whose text filters the rooms by name. */
    var toolbar: MaterialToolbar? = null
    var searchView: SearchView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val allRooms by viewModel.chatRepository.roomWrappers.observeAsState(emptyList())
                val query by viewModel.searchQuery.observeAsState("")
                val rooms = allRooms.filter { query.isNullOrEmpty() || it.displayName.contains(query!!, ignoreCase = true) }
                Column {
                    AndroidView({ context ->
                        MaterialToolbar(context).apply {
                            inflateMenu(R.menu.chat_list_menu)
                            val menuListener = ChatListMenuListener(this@ChatListFragment)
                            setOnMenuItemClickListener { item ->
                                if (item.itemId == R.id.action_search) { searchView?.apply { visibility = View.VISIBLE; show() }; true } else menuListener.onMenuItemClick(item)
                            }
                            toolbar = this
                        }
                    }, Modifier.fillMaxWidth())
                    AndroidView({ context ->
                        // The search view draws with Material 3's attributes
                        SearchView(ContextThemeWrapper(context, R.style.Theme_Material3_Light)).apply {
                            // While hidden it takes no room from the rows
                            setVisible(false)
                            visibility = View.GONE
                            addTransitionListener { view, _, state -> if (state == SearchView.TransitionState.HIDDEN) view.visibility = View.GONE }
                            editText.doAfterTextChanged { viewModel.searchQuery.value = it?.toString().orEmpty() }
                            searchView = this
                        }
                    }, Modifier.fillMaxWidth())
                    rooms.forEach { room ->
                        key(room.roomId) {
                            val asking = remember { mutableStateOf(false) }
                            val swipe = rememberSwipeToDismissBoxState(confirmValueChange = { value ->
                                if (value == SwipeToDismissBoxValue.EndToStart) asking.value = true
                                false
                            })
                            SwipeToDismissBox(swipe, backgroundContent = {}, enableDismissFromStartToEnd = false) {
                                Text("${room.displayName} (${room.unreadCount})", Modifier.fillMaxWidth().clickable {
                                    viewLifecycleOwner.lifecycleScope.launch { openChatView(room.roomId) }
                                })
                            }
                            if (asking.value) {
                                AlertDialog(
                                    onDismissRequest = { asking.value = false },
                                    title = { Text(room.displayName) },
                                    confirmButton = { TextButton(onClick = LeaveRoomAction(viewModel, room, asking)::invoke) { Text(stringResource(R.string.conference_leave)) } },
                                    dismissButton = { TextButton(onClick = { asking.value = false }) { Text(stringResource(android.R.string.cancel)) } },
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A room handed in (a chat notification's) opens once the session is ready
        arguments?.getString("roomId")?.let { viewModel.pendingRoomId.value = it }
        viewLifecycleOwner.lifecycleScope.launch { collectRoomCreationEvents() }
        viewLifecycleOwner.lifecycleScope.launch { observeSessionAndOpenChat() }
        viewLifecycleOwner.lifecycleScope.launch { observeInitialSyncState() }
        // The list hears of a chat session signed in after it opened, and of its first sync
        MatrixConfigManager.sessionConfigListeners.addIfAbsent(viewModel)
        if (!viewModel.isSessionReady.value) MatrixConfigManager.sessionSyncListeners.addIfAbsent(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true) {
            MatrixConfigManager.sessionConfigListeners.remove(viewModel)
            MatrixConfigManager.sessionSyncListeners.remove(viewModel)
        }
    }

    /** A room may open only while this list is the shown screen and its state isn't saved. */
    fun canOpenChat(): Boolean =
        isAdded && !parentFragmentManager.isStateSaved && findNavController().currentDestination?.id == R.id.navigation_chat_list

    /** Opens the chat view on the room (a direct chat's contact goes with it). */
    fun openRoom(roomData: RoomDataWrapper, contactDTO: ContactDTO?) {
        NavigationHelper.attach(this)
        findNavController().navigate(R.id.navigation_chat_view, bundleOf("roomId" to roomData.roomId, "contactDTO" to contactDTO), NavigationHelper.getNavOptions())
    }
}
