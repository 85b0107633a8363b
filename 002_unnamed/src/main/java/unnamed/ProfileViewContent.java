package unnamed;

import androidx.compose.ui.Modifier;
import com.evrizo.mobile.android.ui.viewmodels.ProfileViewViewModel;

import kotlin.Unit;

/**
 * Two-argument function that renders ProfileScreen with the captured arguments each time it is
 * invoked.
 */
public final class ProfileViewContent implements TwoArgFunction {
    public final ProfileViewViewModel viewModel;
    public final NoArgFunction headerContent;
    public final NoArgFunction bodyContent;
    public final NoArgFunction footerContent;
    public final OneArgFunction onSave;
    public final Action onBack;
    public final Modifier modifier;

    public ProfileViewContent(ProfileViewViewModel viewModel, NoArgFunction headerContent,
                              NoArgFunction bodyContent, NoArgFunction footerContent,
                              OneArgFunction onSave, Action onBack,
                              Modifier modifier, int stack) {

        this.viewModel = viewModel;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.onSave = onSave;
        this.onBack = onBack;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed is only checked to be a non-null Integer. Its value is dropped.
        ComposerContext cp = (ComposerContext) composer;
        ((Integer) changed).getClass();
        // Captured values are forwarded in constructor order, followed by the composer and a fixed
        // key from keyFor(1).
        ProfileScreenKt.ProfileScreen(this.viewModel, this.headerContent, this.bodyContent, this.footerContent, this.onSave, this.onBack, this.modifier, cp, ComposeHashUtils.keyFor(1));
        return Unit.INSTANCE;
    }
}
