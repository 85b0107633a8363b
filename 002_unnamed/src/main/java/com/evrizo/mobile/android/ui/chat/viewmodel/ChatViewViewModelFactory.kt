/*
 * Creates the chat view's view model from the navigation arguments in the creation extras. It
 * looks up the room's wrapper in the service repository's room list, or builds one from the
 * session's room summary. It attaches a passed contact when the wrapper has none. It then hands
 * the wrapper and args to the two-argument create.
 */
package com.evrizo.mobile.android.ui.chat.viewmodel

import android.content.Context
import android.os.Build
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.evrizo.mobile.android.chat.MatrixConfigManager
import com.evrizo.mobile.android.chat.data.RoomDataWrapper
import com.evrizo.mobile.android.chat.repositoryImpl.ChatServiceRepositoryImpl
import com.evrizo.mobile.android.chat.repositoryImpl.ChatViewRepositoryImpl
import com.evrizo.mobile.android.rx.services.contacts.model.ContactDTO
import org.gallarel.android.sdk.api.session.getRoomSummary
import org.gallarel.android.sdk.api.session.room.model.Membership
import unnamed.ChatArgs
import unnamed.ReactionManager

/**
 * Builds the chat view's view model for the room its fragment was opened with (the "roomId"
 * argument, with the "contactDTO" of a direct chat): the room's entry of the chat list, else one
 * made from the session's room summary.
 */
class ChatViewViewModelFactory(
    private val context: Context,
    private val serviceRepository: ChatServiceRepositoryImpl,
) : ChatViewViewModel.Factory {

    /**
     * Each call builds a new repository on MatrixConfigManager's current session and a new
     * ReactionManager; roomData and params pass through unchanged.
     */
    override fun create(roomData: RoomDataWrapper, params: ChatArgs): ChatViewViewModel =
        ChatViewViewModel(context, ChatViewRepositoryImpl(MatrixConfigManager.session), serviceRepository, ReactionManager(), roomData, params)

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val arguments = extras[DEFAULT_ARGS_KEY]
        // A missing arguments bundle or roomId fails here with an IllegalArgumentException, before
        // any lookup.
        val args = ChatArgs(requireNotNull(arguments?.getString("roomId")) { "the chat view needs a roomId argument" })
        // With no list entry and no session, the summary is null, so the wrapper gets empty names,
        // isDirect false and membership NONE.
        val roomData = serviceRepository.roomWrappers.value?.firstOrNull { it.roomId == args.roomId }
            ?: serviceRepository.session?.getRoomSummary(args.roomId).let { summary ->
                RoomDataWrapper(args.roomId, summary?.name.orEmpty(), summary?.displayName.orEmpty(), summary?.isDirect == true,
                    summary?.membership ?: Membership.NONE, roomSummary = summary)
            }
        // From Android 13 the class-checked getParcelable is used; older versions take the untyped
        // overload, hence the DEPRECATION suppression.
        val contactDTO = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("contactDTO", ContactDTO::class.java)
        } else {
            arguments.getParcelable("contactDTO")
        }
        // The contact from the arguments only fills a gap. For example, a list entry that already
        // has contact info keeps it, and the passed contact is ignored.
        return create(if (roomData.contactInfo == null && contactDTO != null) roomData.copy(contactInfo = contactDTO) else roomData, args) as T
    }
}
