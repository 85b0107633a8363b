/*
 * Takes text submitted in the chat view and launches a coroutine on the held scope that receives
 * the view model, the text and the callback. The invoke method returns Unit at once, without
 * waiting for that coroutine.
 */
package com.evrizo.mobile.android.ui.chat.compose;

import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel;

import kotlin.Unit;

import unnamed.ActionCallback;
import unnamed.CoroutineLauncher;
import unnamed.LaunchScope;
import unnamed.UiStateHolder;

public final class ChatViewSubmitAction implements ActionCallback {
    public final LaunchScope scope;
    public final ChatViewViewModel viewModel;
    public final UiStateHolder callback;

    public ChatViewSubmitAction(LaunchScope scope, ChatViewViewModel viewModel, UiStateHolder callback) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object textObject) {
        // The argument is cast to String with no check, so a value of any other type throws
        // ClassCastException.
        String text = (String) textObject;
        CoroutineLauncher.launch(this.scope, null, null, new ChatViewUiKt$ChatViewUI$4$1$1(this.viewModel, text, this.callback, null), 3);
        return Unit.INSTANCE;
    }
}
