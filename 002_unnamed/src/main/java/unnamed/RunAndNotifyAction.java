/*
 * Provider that passes its stored callback to the view model's execute method and returns Unit,
 * adding no logic of its own.
 */
package unnamed;

import com.evrizo.mobile.android.ui.chat.viewmodel.CreateEditGroupViewModel;

import kotlin.Unit;

public final class RunAndNotifyAction implements Provider {
    public final CreateEditGroupViewModel viewModel;
    public final Provider callback;

    public RunAndNotifyAction(CreateEditGroupViewModel createEditGroupViewModel, Provider callback) {
        this.viewModel = createEditGroupViewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.viewModel.execute(this.callback);
        return Unit.INSTANCE;
    }
}
