/*
 * Reacts to each drag step of a swipe-to-reply gesture by launching a coroutine that receives the
 * animated offset, the new offset and the maximum offset. The new offset is the current offset
 * plus the drag delta. It is passed on only under the condition in the branch below.
 */
package com.evrizo.mobile.android.ui.chat.compose;

import androidx.compose.animation.core.Animatable;

import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.CoroutineLauncher;

public final class SwipeToReplyDragAction implements Function2 {
    public final Animatable offset;
    public final CoroutineScope scope;
    public final float maxOffset;

    public SwipeToReplyDragAction(Animatable offset, CoroutineScope scope, float maxOffset) {
        this.offset = offset;
        this.scope = scope;
        this.maxOffset = maxOffset;
    }

    @Override
    public final Object invoke(Object changeObject, Object deltaObject) {
        PointerInputChange change = (PointerInputChange) changeObject;
        float delta = (Float) deltaObject;
        Animatable animatable = this.offset;
        // For example, at offset 0 a delta of 5 gives 5, which is followed, while a delta of -5
        // gives -5 and is ignored. At offset 10, a delta of -15 gives -5 and is still passed on,
        // because the current offset is positive.
        float newOffset = ((Number) animatable.getValue()).floatValue() + delta;
        // Follow the drag only while the offset is already positive or a rightward drag keeps it non-negative
        if (((Number) animatable.getValue()).floatValue() > 0.0f || (delta > 0.0f && newOffset >= 0.0f)) {
            CoroutineLauncher.launch(this.scope, null, null, new SwipeOffsetFollow(animatable, newOffset, this.maxOffset, null), 3);
        }
        return Unit.INSTANCE;
    }
}
