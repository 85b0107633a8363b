/*
 * Turns a no-argument UI callback into a coroutine launched on the held scope. That coroutine
 * receives the swipe callback and the SwipeableState of a user list item. The invoke method
 * returns Unit without waiting for that work.
 */
package com.evrizo.mobile.android.ui.chat.compose;

import androidx.compose.material.SwipeableState;

import kotlin.Unit;

import unnamed.CoroutineLauncher;
import unnamed.LaunchScope;
import unnamed.Producer;

public final class SwipeUserListItemAction implements Producer {
    public final LaunchScope scope;
    public final Producer onSwipe;
    public final SwipeableState swipeableState;

    public SwipeUserListItemAction(LaunchScope scope, Producer onSwipe, SwipeableState swipeableState) {
        this.scope = scope;
        this.onSwipe = onSwipe;
        this.swipeableState = swipeableState;
    }

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(this.scope, null, null, new AddParticipantsViewUiKt$SwipeUserListItem$1$1$1$1(this.onSwipe, this.swipeableState, null), 3);
        return Unit.INSTANCE;
    }
}
