/*
 * Captures the arguments of a profile screen and replays them when Compose calls it as a
 * two-argument function. invoke casts the first argument to Composer and null-checks the changed
 * flags. It then calls ProfileScreenKt.ProfileScreen with the view model, the three content
 * lambdas, the save and back callbacks, the modifier and the composer, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import com.evrizo.mobile.android.ui.viewmodels.ProfileViewViewModel;

import kotlin.Unit;

public final class ProfileViewContent implements Function2 {
    public final ProfileViewViewModel viewModel;
    public final Function0 headerContent;
    public final Function0 bodyContent;
    public final Function0 footerContent;
    public final Function1 onSave;
    public final Function4 onBack;
    public final Modifier modifier;

    public ProfileViewContent(ProfileViewViewModel viewModel, Function0 headerContent,
                              Function0 bodyContent, Function0 footerContent,
                              Function1 onSave, Function4 onBack,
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
        Composer cp = (Composer) composer;
        ((Integer) changed).getClass();
        // The incoming changed value is not forwarded. Instead, flags derived from the constant 1
        // by updateChangedFlags are passed, followed by a literal 0.
        ProfileScreenKt.ProfileScreen(this.viewModel, this.headerContent, this.bodyContent, this.footerContent, this.onSave, this.onBack, this.modifier, cp, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
