/*
 * Composable body, called with a composer and its changed mask, that draws a TextButton labelled
 * by a TextContentLambda built from label. Its click handler is a FlagResetAction built from the
 * stored action and state, cached in the composer and rebuilt only when either of them changes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class ActionSheetContent implements Function2 {
    public final Function0 action;
    public final MutableState state;
    public final String label;

    public ActionSheetContent(Function0 action, MutableState state, String label) {
        this.action = action;
        this.state = state;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int dirty = (Integer) obj2;
        // When the low two bits of the mask equal 2, the first argument is false and the composer
        // may skip the body.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Function0 action = this.action;
            boolean z = composer.changed(action);
            MutableState state = this.state;
            boolean z2 = z | composer.changed(state);
            Object onClick = composer.rememberedValue();
            // Empty marks a slot with nothing remembered yet, so the first run always builds the
            // handler.
            if (z2 || onClick == Composer.Companion.getEmpty()) {
                onClick = new FlagResetAction(action, state, 0);
                composer.updateRememberedValue(onClick);
            }
            // The label lambda is remembered under a fixed key, so later recompositions reuse it.
            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-364505660, true, new TextContentLambda(label), composer, 54), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
