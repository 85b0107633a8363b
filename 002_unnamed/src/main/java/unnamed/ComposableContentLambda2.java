/*
 * Compose lambda that draws the stored content inside ComposeAudioUtils.ThemedContent with the
 * stored dark-theme flag, ignores its second argument, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

public final class ComposableContentLambda2 implements Function2 {

    public final boolean isDarkTheme;
    public final ComposableLambdaImpl content;

    public ComposableContentLambda2(boolean isDarkTheme, ComposableLambdaImpl composableLambdaImpl, int changed) { this.isDarkTheme = isDarkTheme; this.content = composableLambdaImpl; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The constructor's changed argument is not stored, so a fixed mask of 49 is passed
        // through updateChangedFlags and given to ThemedContent instead.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        ComposeAudioUtils.ThemedContent(this.isDarkTheme, (Function2) this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
