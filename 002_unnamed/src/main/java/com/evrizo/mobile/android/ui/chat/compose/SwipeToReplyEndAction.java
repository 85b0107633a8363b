package com.evrizo.mobile.android.ui.chat.compose;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;

import unnamed.CoroutineLauncher;
import unnamed.LaunchScope;
import unnamed.Producer;

public final class SwipeToReplyEndAction implements Producer {
    public final Animatable offset;
    public final float threshold;
    public final Producer onReply;
    public final LaunchScope scope;

    public SwipeToReplyEndAction(Animatable offset, float threshold, Producer onReply, LaunchScope scope) {
        this.offset = offset;
        this.threshold = threshold;
        this.onReply = onReply;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        Animatable animatable = this.offset;
        // The comparison is strict, so an offset exactly at threshold does not reply. onReply runs
        // synchronously before the first animation task is launched. At or below the threshold,
        // only the second animation task runs.
        if (((Number) animatable.d()).floatValue() > this.threshold) {
            this.onReply.invoke();
            CoroutineLauncher.launch(this.scope, null, null, new ChatViewUiKt$swipeToReply$1$1$1$1$1(animatable, null), 3);
        } else {
            CoroutineLauncher.launch(this.scope, null, null, new ChatViewUiKt$swipeToReply$1$1$1$1$2(animatable, null), 3);
        }
        return Unit.a;
    }
}
