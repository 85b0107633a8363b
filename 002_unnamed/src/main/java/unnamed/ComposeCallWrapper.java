/*
 * Captures every argument of a ComposeCallItem.render call so the Compose runtime can re-run it
 * later. invoke receives the Composer and forwards all stored fields to render together with
 * freshly computed changed flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;

public final class ComposeCallWrapper implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final ItemColors colors;
    public final ShimmerShape textStyle;
    public final long duration;
    public final float fontSize;
    public final List items;
    public final ComposableLambdaImpl leadingContent;
    public final ComposableLambdaImpl trailingContent;
    public final ComposableLambdaImpl content;
    public final Provider action;

    /**
     * The changed argument is accepted but not stored; invoke works only from a fixed flag value.
     */
    public ComposeCallWrapper(Modifier modifier, boolean enabled, ItemColors colors, ShimmerShape textStyle, long duration, float fontSize, List items, ComposableLambdaImpl leadingContent, ComposableLambdaImpl trailingContent, ComposableLambdaImpl content, Provider action, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.textStyle = textStyle;
        this.duration = duration;
        this.fontSize = fontSize;
        this.items = items;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.content = content;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer)changed).intValue();
        // updateChangedFlags turns the fixed bit set 918552577 into the flags passed to render, so
        // the flags are the same on every call regardless of what the caller passed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(918552577);
        ComposeCallItem.render(this.modifier, this.enabled, this.colors, this.textStyle, this.duration, this.fontSize, this.items, this.leadingContent, this.trailingContent, this.content, this.action,
            (Composer)composer, flags);
        // Function2 requires a return value, so Unit.INSTANCE stands in for "no result".
        return Unit.INSTANCE;
    }
}
