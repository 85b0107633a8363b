package unnamed;

import android.net.Uri;

import kotlin.Unit;

public final class UriComposableLambda implements TriFunction2 {
    public final UnaryFunction action;
    public final Uri uri;

    public UriComposableLambda(UnaryFunction action, Uri uri) {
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
        if ((integer & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (!composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UriLauncher.content(MetadataUtil.applyScope(Modifiers.empty, scope), action, uri, composer, 0);
        return Unit.INSTANCE;
    }
}
