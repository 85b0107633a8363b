/*
 * Composable lambda that renders the group details form, passing the captured listener, view model
 * and edit flag to GroupDetailsForm each time it is invoked.
 */
package unnamed;

import com.evrizo.mobile.android.ui.chat.compose.CreateEditGroupContentKt;
import com.evrizo.mobile.android.ui.chat.viewmodel.CreateEditGroupViewModel;

import kotlin.Unit;

public final class CreateEditGroupContent2 implements Function2 {

    public final Listener state;
    public final CreateEditGroupViewModel viewModel;
    public final boolean editMode;

    public CreateEditGroupContent2(Listener resetScheme, CreateEditGroupViewModel stateProvider, boolean buttonEnabled, int unused) {
        this.state = resetScheme;
        this.viewModel = stateProvider;
        this.editMode = buttonEnabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer group = (Composer) composer;
        ((Integer) changed).intValue();
        // The trailing int for GroupDetailsForm comes from ComposeHashUtils.groupKey(1) and not
        // from the incoming changed flags, which are only unboxed.
        int reusableContentHost = ComposeHashUtils.groupKey(1);
        CreateEditGroupContentKt.GroupDetailsForm(this.state, this.viewModel, this.editMode, group, reusableContentHost);
        return Unit.INSTANCE;
    }
}
