/*
 * A Compose content function for the group create/edit screen. When recomposition is needed, it
 * reads a background color resource and renders a scaffold with three remembered composable slots.
 * The header is built from the view model and title state, the body from the colors, back action
 * and tint, and the footer from the save and discard handlers. When recomposition is not needed,
 * the whole group is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import com.evrizo.mobile.android.ui.chat.viewmodel.CreateEditGroupViewModel;

import kotlin.Unit;

public final class GroupEditContent implements Function2 {
    public final CreateEditGroupViewModel viewModel;
    public final Function1 onSave;
    public final ObservableValue tint;
    public final ValueHolder titleState;
    public final ObservableValue colors;
    public final ValueHolder onDiscard;
    public final Function0 onBack;

    /**
     * The colors argument arrives as a WritableValue and is cast to ObservableValue, so the caller
     * must pass an object that is both.
     */
    public GroupEditContent(CreateEditGroupViewModel viewModel, ObservableValue titleState, WritableValue colors, Function0 onBack, ObservableValue tint, Function1 onSave, ObservableValue onDiscard) {
        this.viewModel = viewModel;
        this.titleState = titleState;
        this.colors = (ObservableValue) colors;
        this.onBack = onBack;
        this.tint = tint;
        this.onSave = onSave;
        this.onDiscard = onDiscard;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = (Integer) o2;
        // Both the composer's skip flag and whether the low two bits of the changed flags equal 2
        // decide whether the content runs or the group is skipped.
        if (composer.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
            final long background = ColorResources_androidKt.colorResource(2131099677, composer, 0);
            final CreateEditGroupViewModel viewModel = this.viewModel;
            // Each slot lambda is remembered under its own fixed key, so the header, body and
            // footer keep their identity across recompositions.
            ScreenScaffold.render(ComposableLambdaKt.rememberComposableLambda(-915904169, true, new SharedComposableLambda(1, viewModel, titleState), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(-625559531, true, new GroupEditorBody(viewModel, colors, this.onBack, tint), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(1996659404, true, new GroupEditorFooter(viewModel, onSave, onDiscard), composer, 54),
                    background, 0L, 0.0F, composer, 3462, 98);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
