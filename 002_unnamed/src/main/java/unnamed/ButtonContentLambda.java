/*
 * Draws a button inside a row scope. Its click action is built from seven captured values and
 * cached in the composer, so a new action object is made only when one of those values changes.
 * When the composer reports that the body can be skipped, it jumps to the group end and draws
 * nothing new.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ButtonContentLambda implements Function3 {
    public final String label;
    public final Function0 onAction;
    public final boolean enabled;
    public final Function1 onSelected;
    public final Function2 content;
    public final String subtitle;
    public final ComposeModifier modifier;

    public ButtonContentLambda(String label, Function0 onAction, boolean enabled, Function1 onSelected, Function2 content, String subtitle, ComposeModifier modifier) {
        this.label = label;
        this.onAction = onAction;
        this.enabled = enabled;
        this.onSelected = onSelected;
        this.content = content;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        RowScope weightScope = (RowScope) o1;
        Composer composer = (Composer) o2;
        int paramInt = ((Integer) o3).intValue();
        weightScope.getClass();
        // The first argument is true unless bit 16 is set and bit 1 is clear: paramInt 16 gives
        // false, while 17 or 0 gives true.
        if (composer.shouldExecute((paramInt & 17) != 16, paramInt & 1)) {
            String str = label;
            boolean invalid = composer.changed(str);
            Function0 producer = onAction;
            // The non-short-circuit | makes composer.changed run for all seven values on every
            // pass, even after one of them has already reported a change.
            boolean value = invalid | composer.changed(producer);
            boolean enabled2 = enabled;
            boolean value2 = value | composer.changed(enabled2);
            Function1 unary = onSelected;
            boolean value3 = value2 | composer.changed(unary);
            Function2 lambda3 = content;
            boolean value4 = value3 | composer.changed(lambda3);
            String str2 = subtitle;
            boolean value5 = value4 | composer.changed(str2) | composer.changed(modifier);
            Object obj = composer.rememberedValue();
            // The empty marker means nothing has been remembered yet, as on first composition, so
            // an action is built in that case too.
            if (value5 || obj == Composer.ComposerEmptyMarker.empty) {
                ValueDispatchAction action = new ValueDispatchAction(str, producer, enabled2, unary, lambda3, str2, modifier);
                composer.updateRememberedValue(action);
                obj = action;
            }
            ButtonComposable.Button((Function0) obj, null, false, ComposableSingletons.iconContent, composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
