/*
 * Compose row content that shows a save button while the group view model is not in progress, and
 * nothing while it is. The click handler is a remembered BoundAction that joins onSave with the
 * view model. The enabled flag is read from enabledState during composition, so a change to that
 * state recomposes this content.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.evrizo.mobile.android.ui.chat.viewmodel.CreateEditGroupViewModel;

import kotlin.Unit;

public final class GroupEditorContent2 implements Function3 {

    public final CreateEditGroupViewModel viewModel;
    public final Function1 onSave;
    public final State enabledState;

    public GroupEditorContent2(CreateEditGroupViewModel viewModel, Function1 onSave, State enabledState) {
        this.viewModel = viewModel;
        this.onSave = onSave;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int flags;

        Composer composer = (Composer) composerArg;
        flags = ((Integer) changedArg).intValue();
        ((RowScope) scope).getClass();

        // If flags & 17 equals 16, the inputs are unchanged and the composer may skip the body,
        // jumping to the group end below; any other combination forces execution.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {

            if (!viewModel.inProgress) {
                // The two branches use distinct group keys, so the composer can tell which branch
                // was composed when inProgress changes.
                composer.startReplaceGroup(1478297158);
                Function1 saveAction = onSave;
                boolean changed = composer.changed((Object) saveAction);
                changed |= composer.changedInstance(viewModel);
                Object obj;
                obj = composer.rememberedValue();
                // The click action is rebuilt only when onSave or the view model instance changes,
                // or when nothing is remembered yet on first composition.
                if (changed || obj == Composer.Companion.EMPTY) {
                    obj = new BoundAction(2, saveAction, viewModel);
                    composer.updateRememberedValue(obj);
                }
                Function0 onSaveClick = (Function0) obj;
                State enabled = enabledState;
                Boolean boolean1 = (Boolean) enabled.getValue();
                // A null state value throws here, before the button is rendered.
                boolean1.getClass();
                Boolean bool1 = Boolean.valueOf(boolean1.booleanValue());

                ButtonComposable.render(onSaveClick, null, bool1, ComposableLambdaKt.rememberComposableLambda(1584125955, true, new StateContent(enabled, 2), composer, 54),
                        composer, 24576, 10);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1478958326);
                composer.endReplaceGroup();
            }

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
