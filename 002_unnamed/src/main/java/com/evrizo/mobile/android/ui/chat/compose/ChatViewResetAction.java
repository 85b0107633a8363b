/*
 * Runs as a no-argument action on the chat view. If the view model's message state holds a
 * LoadedState, it publishes a copy of that state built with the values false and true. It then
 * sets a Compose state to true and launches a coroutine on the held scope that gets the callback.
 * The state update happens synchronously, before the coroutine is launched.
 */
package com.evrizo.mobile.android.ui.chat.compose;

import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel;
import com.evrizo.mobile.android.ui.chat.viewmodel.MessageState;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlowImpl;

import unnamed.ComposeModifier;
import unnamed.CoroutineLauncher;
import unnamed.LaunchScope;
import unnamed.Producer;
import unnamed.UiStateHolder;

public final class ChatViewResetAction implements Producer {
    public final ChatViewViewModel viewModel;
    public final LaunchScope scope;
    public final ComposeModifier state;
    public final UiStateHolder callback;

    public ChatViewResetAction(ChatViewViewModel viewModel, LaunchScope scope, ComposeModifier state, UiStateHolder callback) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        ChatViewViewModel viewModel = this.viewModel;
        StateFlowImpl value = viewModel.messageState;
        // Only a LoadedState is copied; any other state is left as it is, and the rest of the
        // action still runs.
        if (value.getValue() instanceof MessageState.LoadedState) {
            Object state = value.getValue();
            value.l(null, MessageState.LoadedState.copy((MessageState.LoadedState) state, false, true, 3));
        }
        this.state.setValue(Boolean.TRUE);
        CoroutineLauncher.launch(this.scope, null, null, new ChatViewUiKt$ChatViewUI$6$3$3$1$1(this.callback, null), 3);
        return Unit.INSTANCE;
    }
}
