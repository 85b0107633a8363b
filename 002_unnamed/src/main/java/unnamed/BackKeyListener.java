/*
 * Handles the back key for a create/edit group dialog. A back press during a save does nothing.
 * Otherwise, unsaved changes raise a discard prompt, and an unchanged form closes with the view
 * model's result.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.evrizo.mobile.android.ui.chat.viewmodel.CreateEditGroupViewModel;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final CreateEditGroupDialog owner;
    public BackKeyListener(CreateEditGroupDialog owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back key: consume it and act only when the key is released
        if (keyCode == 4) {
            if (event.getAction() != 0) {
                CreateEditGroupDialog owner = this.owner;
                CreateEditGroupViewModel viewModel = owner.viewModel;
                // viewModel is late-initialised, so reaching this point before it is set throws
                // instead of continuing.
                if (viewModel == null) {
                    KotlinIntrinsics.throwUninitialized("viewModel");
                    throw null;
                }

                if (!(Boolean) viewModel.saving.flow.getValue()) {
                    viewModel = owner.viewModel;
                    if (viewModel == null) {
                        KotlinIntrinsics.throwUninitialized("viewModel");
                        throw null;
                    }

                    // hasChanges decides between asking to discard and closing at once.
                    if (viewModel.hasChanges) {
                        ((AnimatedValueState) viewModel.discardDialogVisible).setValue(Boolean.TRUE);
                    } else {
                        owner.finishWith(viewModel.result);
                    }
                }
            }

            // Every back event returns true, key-down included, so the dialog's default back
            // handling never dismisses it.
            return true;
        } else {
            // Other keys return false, so the dialog handles them normally.
            return false;
        }
    }

}
