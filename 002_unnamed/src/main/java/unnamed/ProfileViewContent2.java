/*
 * Recomposition lambda that calls `ContactProfileContent` again with the view model, three
 * callbacks, the content lambda and the modifier captured at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import com.evrizo.mobile.android.ui.viewmodels.ProfileViewViewModel;

import kotlin.Unit;

public final class ProfileViewContent2 implements Function2 {
    public final Function4 content;
    public final ProfileViewViewModel viewModel;
    public final Function1 onBack;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Modifier modifier;

    /**
     * The trailing int is not stored. The arguments are kept in the same order in which they are
     * passed on to the screen.
     */
    public ProfileViewContent2(final ProfileViewViewModel viewModel, final Function0 onEdit, final Function0 onDelete, final Function1 onBack, final Function4 content, final Modifier modifier, final int n) {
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
        // The flags always come from the constant 1, whatever int the composer passes in.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The final 0 is a fixed last argument; it does not depend on the captured values.
        ProfileScreenKt.ContactProfileContent(this.viewModel, this.onEdit, this.onDelete, this.onBack, this.content, this.modifier, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
