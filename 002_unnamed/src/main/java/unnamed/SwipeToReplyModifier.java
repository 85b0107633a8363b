/*
 * A modifier transform that attaches the swipe-to-reply pointer handler. invoke takes the incoming
 * modifier and the composer and keeps a remembered handler built from the animation, offset, reply
 * callback, drag state and threshold. It then returns the modifier wrapped with pointer input that
 * uses that handler.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrizo.mobile.android.ui.chat.compose.ChatViewUiKt$swipeToReply$1$1$1;

import kotlin.Unit;

public final class SwipeToReplyModifier implements TriFunction2 {
    public final Animatable animatable;
    public final float offset;
    public final Producer onReply;
    public final float threshold;
    public final GestureScope dragState;

    public SwipeToReplyModifier(Animatable animatable, float offset, Producer producer, GestureScope dragState, float threshold) {
        this.animatable = animatable;
        this.offset = offset;
        this.onReply = producer;
        this.dragState = dragState;
        this.threshold = threshold;
    }

    /**
     * The third argument is not read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.b modifier = (androidx.compose.ui.b) obj;
        UiComposer composer = (UiComposer) obj2;
        composer.startReplaceGroup(23248077);
        // The plain | makes every check run, including the one for the constant 0.0F. Any change,
        // or an empty slot on first composition, builds a new handler.
        boolean changed = composer.changedInstance(this.animatable) | composer.changed(this.offset) | composer.changed(this.onReply) | composer.changedInstance(this.dragState) | composer.changed(0.0F) | composer.changed(this.threshold);
        Object handler = composer.rememberedValue();
        if (changed || handler == UiComposer.Companion.EMPTY) {
            handler = new ChatViewUiKt$swipeToReply$1$1$1(this.animatable, this.offset, this.onReply, this.dragState, this.threshold);
            composer.updateRememberedValue(handler);
        }
        androidx.compose.ui.b result = PointerInputs.pointerInput(modifier, Unit.INSTANCE, (PointerInputEventHandler) handler);

        // Closes the replace group opened at the start; it must pair with startReplaceGroup even
        // though the result is already built.
        composer.endReplaceGroup();

        return result;
    }
}
