/*
 * Runs when a swipe-to-reply drag ends. If the animated offset is past the threshold, the reply
 * callback fires first. In both cases a coroutine is then launched that resets the offset.
 */
package com.evrizo.mobile.android.ui.chat.compose;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import unnamed.CoroutineLauncher;

public final class SwipeToReplyEndAction implements Function0 {
    public final Animatable offset;
    public final float threshold;
    public final Function0 onReply;
    public final CoroutineScope scope;

    public SwipeToReplyEndAction(Animatable offset, float threshold, Function0 onReply, CoroutineScope scope) {
        this.offset = offset;
        this.threshold = threshold;
        this.onReply = onReply;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        Animatable animatable = this.offset;
        // The comparison is strict, so with a threshold of 60 an offset of exactly 60 only resets,
        // while 61 replies and then resets.
        if (((Number) animatable.getValue()).floatValue() > this.threshold) {
            // onReply runs synchronously, before the reset coroutine is launched.
            this.onReply.invoke();
            CoroutineLauncher.launch(this.scope, null, null, new SwipeOffsetReset(animatable, null), 3);
        } else {
            CoroutineLauncher.launch(this.scope, null, null, new SwipeOffsetReset(animatable, null), 3);
        }
        return Unit.INSTANCE;
    }
}
