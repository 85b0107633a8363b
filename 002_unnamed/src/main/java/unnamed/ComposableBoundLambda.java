package unnamed;

import kotlin.Unit;

/**
 * Recomposes MatrixAvatar with the captured arguments. changedArg is only cast, and the fixed
 * value se5.a0(12779521) is passed instead.
 */
public final class ComposableBoundLambda implements tu2 {
    public final androidx.compose.ui.b modifier;
    public final String title;
    public final String description;
    public final du2 onClick;
    public final fu2 icon;
    public final long tint;
    public final Attachment shape;
    public final boolean enabled;

    /**
     * The defaults argument is accepted but not stored.
     */
    public ComposableBoundLambda(androidx.compose.ui.b modifier, String title, String description, du2 onClick, fu2 icon, long tint, Attachment shape, boolean enabled, int defaults) {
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
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = se5.a0(12779521);
        MediaComposables.MatrixAvatar(this.modifier, this.title, this.description, this.onClick, this.icon, this.tint, this.shape, this.enabled, composer, changed);
        return Unit.a;
    }
}
