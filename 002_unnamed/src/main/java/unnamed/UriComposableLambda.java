package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import android.net.Uri;

import kotlin.Unit;

/**
 * Composable content lambda that renders a URI launcher inside the given layout scope and passes
 * it the captured action and URI.
 */
public final class UriComposableLambda implements Function3 {
    public final Function1 action;
    public final Uri uri;

    public UriComposableLambda(Function1 action, Uri uri) {
        this.action = action;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutScope scope = (LayoutScope) o;
        Composer composer = (Composer) o1;
        int integer = (Integer) o2;
        ((Object) scope).getClass();
        int changed = integer;
        // Bits 1 and 2 of changed carry the scope's change state. When the caller left them unset,
        // the composer is asked, and 4 (changed) or 2 (same) is added.
        if ((integer & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when changed & 19 equals 18, which needs the force bit clear.
        // For example, an incoming 0 becomes 2 for an unchanged scope, and 2 & 19 is 2, so the
        // body still runs.
        if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UriLauncher.content(MetadataUtil.applyScope(Modifiers.empty, scope), action, uri, composer, 0);
        return Unit.INSTANCE;
    }
}
