/*
 * Keeps one set of MatrixAvatar arguments in final fields, so every invoke passes identical values
 * along with whatever Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Recomposes MatrixAvatar with the captured arguments. changedArg is only cast, and the fixed
 * value RecomposeScopeImplKt.updateChangedFlags(12779521) is passed instead.
 */
public final class ComposableBoundLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String description;
    public final Function0 onClick;
    public final Function1 icon;
    public final long tint;
    public final Attachment shape;
    public final boolean enabled;

    /**
     * Arguments are stored as given with no null checks, so a null modifier, callback or shape
     * reaches MatrixAvatar unchanged on each invoke.
     */
    public ComposableBoundLambda(Modifier modifier, String title, String description, Function0 onClick, Function1 icon, long tint, Attachment shape, boolean enabled, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.description = description;
        this.onClick = onClick;
        this.icon = icon;
        this.tint = tint;
        this.shape = shape;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer throws ClassCastException, and a null changedArg
        // throws NullPointerException from getClass, both before MatrixAvatar is reached.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(12779521);
        // Captured values go in the order the fields are declared, followed by the composer and
        // the fixed flags.
        MediaComposables.MatrixAvatar(this.modifier, this.title, this.description, this.onClick, this.icon, this.tint, this.shape, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
