/*
 * Composable lambda that captures a modifier, two icon functions, a colors function and a URI.
 * When it is invoked, it renders UriLauncher content with those values. Compose calls it with a
 * composer and a changed-flag integer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import android.net.Uri;

import kotlin.Unit;

public final class UriLauncherLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 startIcon;
    public final Function0 endIcon;
    public final Function1 colors;
    public final Uri uri;

    public UriLauncherLambda(Modifier modifier, Function0 startIcon, Function0 endIcon, Function1 colors, Uri uri, int flags) {
        this.modifier = modifier;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.colors = colors;
        this.uri = uri;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // The generic entry point casts the composer, unboxes the changed flags and delegates,
        // returning Unit.
        invoke((Composer) object, ((Integer) object2).intValue());
        return Unit.INSTANCE;
    }

    public final Object invoke(Composer composer, int changed) {
        // The flags passed on are derived from the constant 1, not from the changed argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        UriLauncher.content(this.modifier, this.startIcon, this.endIcon, this.colors, this.uri, composer, flags);
        return Unit.INSTANCE;
    }
}
