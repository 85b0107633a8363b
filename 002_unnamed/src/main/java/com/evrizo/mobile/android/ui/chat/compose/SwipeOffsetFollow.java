package com.evrizo.mobile.android.ui.chat.compose;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** A swipe-to-reply drag step (launched by {@link SwipeToReplyDragAction}): the row's offset follows the finger, kept between 0 and the swipe's limit. */
public final class SwipeOffsetFollow implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Animatable<Float, ?> offset;
    private final float target;
    private final float limit;

    public SwipeOffsetFollow(Animatable<Float, ?> offset, float target, float limit, Continuation<?> completion) {
        this.offset = offset;
        this.target = target;
        this.limit = limit;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return offset.snapTo(Math.max(0f, Math.min(target, limit)), continuation);
    }
}
