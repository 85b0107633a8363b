package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class RoundedCloseIconLambda implements Function2 {
    public final float alpha;
    public final long color;

    public RoundedCloseIconLambda(long color, float alpha) {
        this.alpha = alpha;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        int changed = (Integer)changedObject;
        // The low two bits of changed equal to 2 mean nothing changed and skipping is allowed. On
        // skip, skipToGroupEnd keeps the previous output and balances the groups.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            VectorIcon icon = CloseIconHolder.icon;
            // The icon is built once and cached for later calls
            if (icon == null) {
                // Viewport and size are both 24 by 24. The path below uses that space, and its two
                // strokes cross near the centre (12, 12).
                VectorIcon.Builder builder = new VectorIcon.Builder("Rounded.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                EmptyList emptyPath = VectorPaths.EMPTY;
                SolidBrush brush = new SolidBrush(ColorValue.defaultValue);
                IconPathBuilder path = new IconPathBuilder();
                path.moveTo(18.3F, 5.71F);
                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.lineTo(12.0F, 10.59F);
                path.lineTo(7.11F, 5.7F);
                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.lineTo(10.59F, 12.0F);
                path.lineTo(5.7F, 16.89F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.lineTo(12.0F, 13.41F);
                path.lineToRelative(4.89F, 4.89F);
                path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.lineTo(13.41F, 12.0F);
                path.lineToRelative(4.89F, -4.89F);
                path.curveToRelative(0.38F, -0.38F, 0.38F, -1.02F, 0.0F, -1.4F);
                path.close();
                VectorIcon.Builder.addPath(builder, path.nodes, brush);
                icon = builder.build();
                CloseIconHolder.icon = icon;
            }

            // Renders on every executing call, whether the icon was cached or just built. alpha
            // goes to the size modifier and color is passed straight through.
            IconRenderer.render(icon, StringResources_androidKt.stringResource(2131951766, composer, 0), SizeModifiers.size(Modifier.Companion, this.alpha), this.color, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
