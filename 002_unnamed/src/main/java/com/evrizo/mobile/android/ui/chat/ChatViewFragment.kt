/*
 * Hosts the chat screen as a Compose view inside a Hilt fragment, backed by a ChatViewViewModel
 * built from an injected factory. Lifecycle callbacks keep shared state in step: onStart marks the
 * room as current in ChatState and cancels its notification, onResume refreshes image, presence
 * and read marker, and onStop resets the current room and clears the repository. onViewCreated
 * wires closing to navigateUp, listens for fragment results about group membership and leaving,
 * and logs room data problems. The enter transition stays postponed on a fresh creation until just
 * before the first draw.
 */
package com.evrizo.mobile.android.ui.chat

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.evrizo.mobile.android.NotificationHandler
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.chat.ChatState
import com.evrizo.mobile.android.chat.data.RoomDataWrapper as TpRoomData
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.ErrorLogger
import unnamed.HiltChatViewFragment
import unnamed.NavigationHelper
import androidx.core.view.OneShotPreDrawListener

/**
 * Fragment for the chat view.
 */

@AndroidEntryPoint
class ChatViewFragment : HiltChatViewFragment() {

        /**
         * Hilt sets this during attach, and it must be in place before viewModel is first read,
         * because the lazy delegate below asks it for the instance.
         */
        @Inject lateinit var viewModelFactory: ChatViewViewModel.Factory

        private val viewModel by viewModels<ChatViewViewModel> {
                viewModelFactory
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Only a fresh creation postpones the transition; the PostponedEnterStarter attached
            // in onViewCreated resumes it just before the first draw.
            postponeEnterTransition()
            NavigationHelper.install(this)
        }
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        AppLogger.log(Log.DEBUG, "noti","now going to set view")
        // Returns a ComposeView instead of inflating a layout, so the ChatViewScr composable draws
        // the whole screen.
        return androidx.compose.ui.platform.ComposeView(requireContext()).apply {
            setContent {

                ChatViewScr()
            }
        }
    }
    override fun onResume() {
        viewModel.loadDisplayImageAndPresence()
        val repository = viewModel.repository
        // Copies the room summary's read marker into the repository on each resume; if the room or
        // its summary is missing, the marker becomes null.
        repository.readMarkerId = repository.room?.roomSummary()?.readMarkerId
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        viewModel.loadDisplayImageAndPresence()
        val notificationManager = NotificationHandler.notificationManager
        val id = viewModel.room.roomId
        // Removes any notification posted with this room id as its tag and the given numeric id.
        notificationManager.cancel(id, 123879)
        // onStop resets this to an empty string, so it names a room only while this screen is
        // started.
        ChatState.currentRoomId = viewModel.room.roomId
    }

        override fun onStop() {
                super.onStop()
                ChatState.currentRoomId = ""
                // Clears repository state when the screen stops; onStart and onResume reload
                // image, presence and read marker on return.
                viewModel.repository.clear()
        }

        override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                // A room left elsewhere (or from which the user was removed) closes its view.
                viewModel.params.close = ::navigateUp
                // The listener runs once, just before the view's first draw, and then removes
                // itself.
                OneShotPreDrawListener.add(view, PostponedEnterStarter(view, this))
                // Listen for group object fetch results
                setFragmentResultListener("request_group_obj") { requestKey, bundle ->
                        if (requestKey == "request_group_obj") {
                                // The result arrives through the parent fragment manager, and the
                                // handler acts only when a group id is present and no error
                                // message is set; otherwise it drops the result.
                                val groupId = bundle.getString(ChatKeys.GROUP_ID)
                                val errorMessage = bundle.getString("error_message")
                                val resultType = bundle.getString(FragmentResultKeys.RESULT_TYPE)
                                if (groupId != null && errorMessage == null) {
                                        // Both branches open the members screen as admin, but only
                                        // a newly added group also forwards
                                        // REQUEST_ADD_GROUP_RESULT with the id and result type to
                                        // the parent fragment manager.
                                        if (resultType == FragmentResultTypes.GROUP_ADDED) {
                                                findNavController().navigate(
                                                        ChatViewFragmentDirections.actionNavigationChatViewFragmentToViewGroupMembersFragment(
                                                                groupId = groupId,
                                                                isAdmin = true
                                                        )
                                                )
                                                parentFragmentManager.setFragmentResult(
                                                        RequestKeys.REQUEST_ADD_GROUP_RESULT,
                                                        bundleOf(
                                                                ChatKeys.GROUP_ID to groupId,
                                                                "result_type" to FragmentResultTypes.GROUP_ADDED
                                                        )
                                                )
                                        }
                                        else{
                                                findNavController().navigate(
                                                        ChatViewFragmentDirections.actionNavigationChatViewFragmentToViewGroupMembersFragment(
                                                                groupId = groupId!!,
                                                                isAdmin = true
                                                        )
                                                )
                                        }
                                }
                        }
                }



                // Listen for leave group confirmation
                setFragmentResultListener("request_leave_group") { requestKey, bundle ->
                        if (requestKey == "request_leave_group") {
                                // When the view model reports the group available, the back stack
                                // is popped to the chat list, keeping the list itself; otherwise
                                // the incoming bundle is passed on unchanged under
                                // REQUEST_LEAVE_GROUP_RESULT.
                                if (viewModel.isGroupAvailable()) {
                                        findNavController().popBackStack(R.id.navigation_chat_list, false)
                                } else {
                                        parentFragmentManager.setFragmentResult(RequestKeys.REQUEST_LEAVE_GROUP_RESULT, bundle)
                                }
                        }
                }


                // Only logs: a success whose data or room id is null and any error message are
                // written at error level, while loading, idle and a valid success do nothing.
                val roomObserver : (UiState<TpRoomData?>) -> Unit =
                roomObserver@{
                        uiState ->
                        when (uiState) {
                                is UiState.IsLoading -> {

                                }
                                is UiState.Success -> {
                                        val data = uiState.data
                                        if(data?.roomId== null){
                                                AppLogger.log(
                                                        Log.ERROR,
                                                        "error",
                                                        "room data returned null",
                                                )
                                                return@roomObserver
                                        }

                                }
                                is UiState.Error -> {
                                        val errorMessage = uiState.message
                                        AppLogger.log(
                                                Log.ERROR,
                                                "error",
                                                errorMessage,
                                        )

                                }

                                UiState.Idle -> {

                                }

                        }
                }


                // Observed with the view lifecycle owner, so updates stop when the view is
                // destroyed and resume with the next view.
                viewModel.roomDataLive.observe(viewLifecycleOwner, roomObserver)

        }


        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
                val dialog = super.onCreateDialog(savedInstanceState)
                dialog.window?.run {
                        // The dialog window resizes for the soft keyboard and opens with the
                        // keyboard hidden.
                        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                        decorView?.let {
                                ViewCompat.setOnApplyWindowInsetsListener(it,
                                  ErrorLogger(2))
                        }
                }
                return dialog
        }

        fun navigateUp() {
                // only navigate while the fragment is added and its state isn't saved
                if (isAdded && !parentFragmentManager.isStateSaved) {
                        // Any exception thrown while finding the controller or navigating up is
                        // caught and discarded.
                        runCatching { NavHostFragment.findNavController(this).navigateUp() }
                }
        }
}
