/*
 * Handles a MessageWrapper passed from the chat view. It first clears a sending flag, then
 * branches on whether the message state read from a Compose state is a LoadedState. When it is,
 * the view model receives a MessageClicked event carrying null. Otherwise the wrapper is stored as
 * the selected message, and a coroutine is launched on the held scope with the callback and the
 * view model.
 */
package com.evrizo.mobile.android.ui.chat.compose;

import com.evrizo.mobile.android.chat.data.MessageWrapper;
import com.evrizo.mobile.android.ui.chat.ui.ChatUiEvent;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel;
import com.evrizo.mobile.android.ui.chat.viewmodel.MessageState;

import kotlin.Unit;

import unnamed.ActionCallback;
import unnamed.ComposeModifier;
import unnamed.CoroutineLauncher;
import unnamed.LaunchScope;
import unnamed.ThemeState;
import unnamed.UiStateHolder;

public final class MessageSendAction implements ActionCallback {
    public final ChatViewViewModel viewModel;
    public final LaunchScope scope;
    public final ComposeModifier sendingState;
    public final ComposeModifier messageState;
    public final ComposeModifier selectedMessage;
    public final UiStateHolder callback;

    public MessageSendAction(ChatViewViewModel viewModel, LaunchScope scope, ComposeModifier sendingState, ComposeModifier messageState, ComposeModifier selectedMessage, UiStateHolder callback) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.sendingState = sendingState;
        this.messageState = messageState;
        this.selectedMessage = selectedMessage;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object wrapperObject) {
        MessageWrapper wrapper = (MessageWrapper) wrapperObject;
        // The flag is set to false before either branch runs, so it ends false whichever path is
        // taken.
        this.sendingState.setValue(Boolean.FALSE);
        // The messageState field is declared as ComposeModifier but read through ThemeState, so
        // the object must implement both types or the cast throws.
        boolean isLoaded = ((ThemeState) this.messageState).getValue() instanceof MessageState.LoadedState;
        ChatViewViewModel viewModel = this.viewModel;
        if (isLoaded) {
            // On this path the event carries null rather than the wrapper, and the selected
            // message is not changed.
            viewModel.onUiEvent(new ChatUiEvent.MessageClicked(null));
        } else {
            this.selectedMessage.setValue(wrapper);
            CoroutineLauncher.launch(this.scope, null, null, new ChatViewUiKt$ChatViewUI$6$3$4$1$1(this.callback, viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
