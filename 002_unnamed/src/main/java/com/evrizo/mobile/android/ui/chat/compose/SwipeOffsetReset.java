/*
 * Slides a swiped row's offset back to zero with a spring, run as a coroutine body.
 */
package com.evrizo.mobile.android.ui.chat.compose;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.SpringSpec;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The end of a swipe-to-reply (launched by {@link SwipeToReplyEndAction}): the row slides back to its place. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SwipeOffsetReset implements Function2<CoroutineScope, Continuation, Object> {
    private final Animatable<Float, ?> offset;

    public SwipeOffsetReset(Animatable<Float, ?> offset, Continuation<?> completion) {
        this.offset = offset;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation continuation) {
        // Damping ratio 1 returns the row without overshooting past zero, and stiffness 1500 makes
        // the return quick. Starting from the current velocity keeps the motion continuous with
        // the finger's release. The result is either the animation's outcome or the suspension
        // marker, through the continuation.
        return offset.animateTo(0f, new SpringSpec<>(1f, 1500f, null), offset.getVelocity(), null, continuation);
    }
}
