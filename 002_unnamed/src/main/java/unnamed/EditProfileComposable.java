package unnamed;

import com.evrizo.mobile.android.ui.fragments.EditProfileItemDialogFragment;

import kotlin.Unit;

/**
 * Composable body that draws an edit-contact drawer from three strings and the fragment's edit
 * flag. It wires in save, input and dismiss callbacks built on the fragment. Each callback is kept
 * in a remembered slot and rebuilt only when the fragment differs from the last composition or the
 * slot is still empty. When the composer reports nothing to do, the group is skipped. Unit is
 * returned in both cases.
 */
public final class EditProfileComposable implements ComposeLambda3 {
    public final String title;
    public final String subtitle;
    public final String hint;
    public final EditProfileItemDialogFragment fragment;

    public EditProfileComposable(String title, String subtitle, String hint, EditProfileItemDialogFragment fragment) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ComposeContext composer = (ComposeContext)composerObject;
        int changed = (Integer)changedObject;
        // Bit 0 of changed and whether its low two bits differ from 2 are passed to shouldExecute,
        // which decides between running the body and skipping the group.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String title = this.title;
            String subtitle = this.subtitle;
            String hint = this.hint;
            MessageFormatter.requireAll(title, subtitle, hint);
            EditProfileItemDialogFragment fragment = this.fragment;
            boolean editEnabled = fragment.editEnabled;
            // Callbacks are remembered and only recreated when the fragment changes
            boolean fragmentChanged = composer.changed(fragment);
            Object saveValue = composer.rememberedValue();
            // Each changed and rememberedValue pair reads the next slots in the composition. The
            // save, input and dismiss blocks must keep this order on every run, or a later pass
            // reads a callback cached for another slot.
            if (fragmentChanged || saveValue == ComposeContext.Companion.EMPTY) {
                saveValue = new FragmentBinaryAction(fragment, 3);
                composer.updateRememberedValue(saveValue);
            }

            ComposeLambda3 saveAction = (ComposeLambda3)saveValue;
            boolean fragmentChangedForInput = composer.changed(fragment);
            Object inputValue = composer.rememberedValue();
            if (fragmentChangedForInput || inputValue == ComposeContext.Companion.EMPTY) {
                inputValue = new FragmentUnaryAction(fragment, 5);
                composer.updateRememberedValue(inputValue);
            }

            UnaryFunction inputAction = (UnaryFunction)inputValue;
            boolean fragmentChangedForDismiss = composer.changed(fragment);
            Object dismissValue = composer.rememberedValue();
            if (fragmentChangedForDismiss || dismissValue == ComposeContext.Companion.EMPTY) {
                dismissValue = new FragmentNullaryAction(fragment, 5);
                composer.updateRememberedValue(dismissValue);
            }

            // The trailing 0 passes no changed flags down to the drawer.
            ProfileScreenKt.EditContactDrawer(title, subtitle, hint, editEnabled, saveAction, inputAction, (Producer)dismissValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
