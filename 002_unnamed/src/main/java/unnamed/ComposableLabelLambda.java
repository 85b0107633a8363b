/*
 * Recomposition callback that redraws a profile field using the title, text, change and click
 * callbacks and modifier captured at construction, once Compose calls it with a composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableLabelLambda implements Function2 {
    public final String title;
    public final String text;

    public final Function1 onChange;

    public final Function0 onClick;

    public final Modifier modifier;

    public ComposableLabelLambda(String title, String text, Function1 onChange, Function0 onClick, Modifier modifier, int changed) {
        this.title = title;
        this.text = text;
        this.onChange = onChange;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The change mask sent to ProfileField comes from the constant 28033 run through
        // updateChangedFlags, not from the integer Compose passes in.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(28033);
        ProfileScreenKt.ProfileField(title, text, onChange, onClick, modifier, composer, updatedChanged, 0);
        // Returning Unit meets the Kotlin Function2 contract; the field itself is emitted through
        // the composer, not through the return value.
        return Unit.INSTANCE;
    }
}
