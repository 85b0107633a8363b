/*
 * Two-argument lambda whose kind selects one of four bodies. Three are composables: a text-style
 * provider, a size-16 icon that switches on whether a message has text, and a button with a
 * remembered click action. The fourth is a fragment result listener for leaving a chat group. Each
 * body casts captured and both arguments to the types its kind expects, and each returns Unit.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.painter.Painter;

import com.evrizo.mobile.android.chat.ChatState;
import com.evrizo.mobile.android.chat.data.MessageWrapper;
import com.evrizo.mobile.android.ui.chat.ChatViewFragment;

import kotlin.Unit;

public final class SwitchingComposable implements ComposeLambda3 {
    public final int kind;
    public final Object captured;
    public SwitchingComposable(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        int kind = this.kind;
        Object captured = this.captured;
        Composer composer;
        int flags;
        switch (kind) {
            case 0:
                ComposeLambda3 content = (ComposeLambda3) captured;
                composer = (Composer) obj;
                flags = (Integer) arg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Wraps the captured content in the text style read from the current
                    // typography composition local.
                    TextStyleProvider.provide(((Typography) composer.consume(TypographyLocals.LOCAL)).textStyle, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 1:
                ThemeState message = (ComposeModifier) captured;
                composer = (Composer) obj;
                flags = (Integer) arg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    androidx.compose.ui.b modifier = SizeModifiers.size(androidx.compose.ui.b.a.b, 16.0F);
                    long tint = ColorValue.DEFAULT_TINT;
                    // A missing message counts the same as empty text.
                    MessageWrapper value = (MessageWrapper) message.getValue();
                    String text;
                    if (value != null) {
                        text = value.text;
                    } else {
                        text = null;
                    }
                    Painter painter;
                    // Non-empty text picks one drawable, and null or empty text picks the other;
                    // e.g. text "hi" takes the first branch.
                    if (text != null && text.length() != 0) {
                        // Each branch has its own replace group key, so Compose keeps the two
                        // painter calls apart when the choice flips.
                        composer.startReplaceGroup(-504219049);
                        painter = PainterResources.painterResource(2131231111, 0, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-504223038);
                        painter = PainterResources.painterResource(2131231741, 0, composer);
                        composer.endReplaceGroup();
                    }

                    IconViews.icon(painter, null, modifier, tint, composer, 3512, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 2:
                final ChatViewFragment fragment = (ChatViewFragment) captured;
                String requestKey = (String) obj;
                Bundle bundle = (Bundle) arg;
                requestKey.getClass();
                bundle.getClass();
                // Results with any other request key are ignored.
                if (requestKey.equals("request_leave_group")) {
                    boolean leaveGroup = bundle.getBoolean("leave_group", false);
                    ChatState chatState = ChatState.instance;
                    // The room is removed from ChatState whatever leave_group holds. Only the
                    // navigation depends on that value, which defaults to false when the key is
                    // absent.
                    ChatState.removeRoom(fragment.getViewModel().room.getRoomId());
                    if (leaveGroup) {
                        fragment.navigateUp();
                    }
                }

                return Unit.INSTANCE;
            default:
                Producer onClick = (Producer) captured;
                composer = (Composer) obj;
                flags = (Integer) arg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The click runner is rebuilt only when onClick changes, so recompositions
                    // otherwise reuse the same instance.
                    boolean changed = composer.changed(onClick);
                    Object action = composer.rememberedValue();
                    if (changed || action == Composer.Companion.EMPTY) {
                        action = new UnitActionRunner(2, onClick);
                        composer.updateRememberedValue(action);
                    }

                    ButtonComposable.button((Producer) action, null, false, ComposableSingletons.buttonContent, composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }

}
