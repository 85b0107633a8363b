/*
 * Bridges a two-argument UI callback, a message action and the message it applies to, to a
 * coroutine on the held scope. That coroutine also receives the chat view model and the callback.
 * Both arguments are cast without checks, so their order matters: the MessageAction comes first
 * and the MessageWrapper second.
 */
package com.evrizo.mobile.android.ui.chat.compose;

import com.evrizo.mobile.android.chat.data.MessageWrapper;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel;

import kotlin.Unit;

import unnamed.ComposableFunction;
import unnamed.CoroutineLauncher;
import unnamed.LaunchScope;
import com.evrizo.mobile.android.ui.chat.ui.MessageAction;
import unnamed.UiStateHolder;

public final class MessageActionHandler implements ComposableFunction {
    public final LaunchScope scope;
    public final ChatViewViewModel viewModel;
    public final UiStateHolder callback;

    public MessageActionHandler(LaunchScope scope, ChatViewViewModel viewModel, UiStateHolder callback) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object messageObject, Object wrapperObject) {
        MessageAction message = (MessageAction) messageObject;
        MessageWrapper wrapper = (MessageWrapper) wrapperObject;
        // Nothing is awaited here; invoke returns Unit while the launched coroutine does the work.
        CoroutineLauncher.launch(this.scope, null, null, new ChatViewUiKt$ChatViewUI$5$1$1(this.viewModel, message, wrapper, this.callback, null), 3);
        return Unit.INSTANCE;
    }
}
