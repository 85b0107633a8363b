package unnamed;

import kotlin.Unit;

public final class ActionButtonContent implements Function2 {

    public final ComposeModifier state;
    public final Producer onClick;
    public final Producer onLongClick;

    /**
     * state is the last constructor argument but the first field, so callers must pass both
     * producers first.
     */
    public ActionButtonContent(Producer onClick, Producer onLongClick, ComposeModifier state) {
        this.state = state;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer startRestartGroup = (Composer) composer;
        int i = (Integer) changed;
        // When the composer declines to execute, the previous output is kept.
        if (startRestartGroup.shouldExecute(i & 1, (i & 3) != 2)) {
            // The 12 padding is applied before the fill, so it sits inside the full size.
            androidx.compose.ui.b button = (androidx.compose.ui.b) SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(MetadataUtil.paddingAll(androidx.compose.ui.b.a.b, 12.0F), 1.0F));
            ShimmerShape shape = ShimmerDefaults.shapeOf(20.0F);
            androidx.compose.material3.b contentPadding = (androidx.compose.material3.b) ButtonDefaultsHelper.contentPaddingOf(62, 10.0F);
            // The background color is resolved from a resource id on each execution.
            ActionSurface.draw(button, shape, ButtonDefaultsHelper.colorsOf(ComposeColors.resolveColor(startRestartGroup, 2131100751), startRestartGroup), contentPadding, ComposableLambdas.composableLambda(452918838, new ActionButtonLambda(this.state, this.onClick, this.onLongClick, 1), startRestartGroup), startRestartGroup, 196614);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
