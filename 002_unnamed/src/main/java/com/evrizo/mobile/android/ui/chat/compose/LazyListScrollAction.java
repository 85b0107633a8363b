/*
 * Lets a no-argument UI callback start a coroutine on the held scope that is given the lazy list
 * state. The invoke method returns Unit without waiting for that coroutine.
 */
package com.evrizo.mobile.android.ui.chat.compose;

import kotlin.Unit;

import unnamed.CoroutineLauncher;
import unnamed.LaunchScope;
import unnamed.Producer;

public final class LazyListScrollAction implements Producer {
    public final LaunchScope scope;
    public final androidx.compose.foundation.lazy.b listState;

    public LazyListScrollAction(LaunchScope scope, androidx.compose.foundation.lazy.b listState) {
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(this.scope, null, null, new ChatViewUiKt$ChatViewList$3$4$1$1(this.listState, null), 3);
        return Unit.INSTANCE;
    }
}
