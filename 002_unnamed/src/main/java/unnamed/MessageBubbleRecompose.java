/*
 * Replays the message bubble composable with the arguments captured at construction, as a
 * two-argument compose lambda taking the Composer and an Integer. invoke casts the first argument,
 * null-checks the second through getClass and otherwise ignores it, then calls messageBubble with
 * every stored field.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.evrizo.mobile.android.chat.data.MessageStatus;

import kotlin.Unit;

public final class MessageBubbleRecompose implements ComposeLambda3 {
    public final Modifier modifier;
    public final Modifier contentModifier;
    public final String text;
    public final String description;
    public final boolean enabled;
    public final MessageStatus status;
    public final long timestamp;
    public final boolean outgoing;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final int maxLines;
    public final boolean bold;
    public final int textStyle;
    public final Producer textStyleBuilder;
    public final int colorIndex;

    public MessageBubbleRecompose(Modifier modifier, Modifier contentModifier, String text, String description, boolean enabled, MessageStatus status, long timestamp, boolean outgoing, long startTime, long endTime, long duration, int maxLines, boolean bold, int textStyle, Producer textStyleBuilder, int colorIndex) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.text = text;
        this.description = description;
        this.enabled = enabled;
        this.status = status;
        this.timestamp = timestamp;
        this.outgoing = outgoing;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.maxLines = maxLines;
        this.bold = bold;
        this.textStyle = textStyle;
        this.textStyleBuilder = textStyleBuilder;
        this.colorIndex = colorIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // colorIndex is forced odd and passed through updateChangedFlags to become the
        // changed-flags argument; for example, 6 becomes 7 before the call.
        int changedFlags = ComposeHashUtils.updateChangedFlags(this.colorIndex | 1);
        // Arguments keep the constructor's order, with the composer and flags appended last, and
        // Unit is returned after the call.
        MessageBubbleComposables.messageBubble(this.modifier, this.contentModifier, this.text, this.description, this.enabled, this.status, this.timestamp, this.outgoing, this.startTime, this.endTime, this.duration, this.maxLines, this.bold, this.textStyle, this.textStyleBuilder, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
