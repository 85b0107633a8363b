package unnamed;

import com.evrizo.mobile.android.ui.chat.viewmodel.CreateEditGroupViewModel;

import kotlin.Unit;

public final class GroupEditorContent2 implements TriFunction2 {

    public final CreateEditGroupViewModel viewModel;
    public final UnaryFunction onSave;
    public final ThemeState enabledState;

    public GroupEditorContent2(CreateEditGroupViewModel viewModel, UnaryFunction onSave, ThemeState enabledState) {
        this.viewModel = viewModel;
        this.onSave = onSave;
        this.enabledState = enabledState;
    }

    /**
     * Shows the save button only while the view model is not in progress.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int flags;

        UiComposer composer = (UiComposer) composerArg;
        flags = ((Integer) changedArg).intValue();
        ((WeightScope) scope).getClass();

        // When the composer can skip this body, skipToGroupEnd must still be called so the group
        // structure stays intact.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {

            if (!viewModel.inProgress) {
                composer.startReplaceGroup(1478297158);
                UnaryFunction saveAction = onSave;
                // The click action is rebuilt only when onSave or the view model changes.
                // Otherwise the remembered instance is reused across recompositions.
                boolean changed = composer.changed((Object) saveAction);
                changed |= composer.changedInstance(viewModel);
                Object obj;
                obj = composer.rememberedValue();
                if (changed || obj == UiComposer.Companion.EMPTY) {
                    obj = new BoundAction(2, saveAction, viewModel);
                    composer.updateRememberedValue(obj);
                }
                Producer onSaveClick = (Producer) obj;
                ThemeState enabled = enabledState;
                Boolean boolean1 = (Boolean) enabled.getValue();
                boolean1.getClass();
                Boolean bool1 = Boolean.valueOf(boolean1.booleanValue());

                ButtonComposable.render(onSaveClick, null, bool1, ComposableLambdas.create(1584125955, new StateContent(enabled, 2), composer),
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
