package unnamed;

import android.net.Uri;

import kotlin.Unit;

public final class UriLauncherLambda implements ComposeLambda3 {
    public final androidx.compose.ui.b modifier;
    public final Producer startIcon;
    public final Producer endIcon;
    public final UnaryFunction colors;
    public final Uri uri;

    public UriLauncherLambda(androidx.compose.ui.b modifier, Producer startIcon, Producer endIcon, UnaryFunction colors, Uri uri, int flags) {
        this.modifier = modifier;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.colors = colors;
        this.uri = uri;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        invoke((e11) object, ((Integer) object2).intValue());
        return Unit.INSTANCE;
    }

    public final Object invoke(e11 composer, int changed) {
        int flags = ComposeHashUtils.toChangedFlags(1);
        UriLauncher.content(this.modifier, this.startIcon, this.endIcon, this.colors, this.uri, composer, flags);
        return Unit.INSTANCE;
    }
}
