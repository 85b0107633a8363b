package unnamed;

import com.evrizo.mobile.android.ui.viewmodels.ProfileViewViewModel;

import kotlin.Unit;

/**
 * Composable body that forwards its captured view model, callbacks, content and modifier unchanged
 * to ContactProfileContent.
 */
public final class ProfileViewContent2 implements ComposeLambda3 {
    public final ContentLambda content;
    public final ProfileViewViewModel viewModel;
    public final UnaryFunction onBack;
    public final Producer onEdit;
    public final Producer onDelete;
    public final androidx.compose.ui.b modifier;

    public ProfileViewContent2(final ProfileViewViewModel viewModel, final Producer onEdit, final Producer onDelete, final UnaryFunction onBack, final ContentLambda content, final androidx.compose.ui.b modifier, final int n) {
        this.viewModel = viewModel;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onBack = onBack;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        final int changedFlags = ComposeHashUtils.updateChangedFlags(1);
        ProfileScreenKt.ContactProfileContent(this.viewModel, this.onEdit, this.onDelete, this.onBack, this.content, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
