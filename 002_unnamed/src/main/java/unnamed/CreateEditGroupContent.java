/*
 * Re-runs CreateEditGroupView with the captured edit flag, view model, group data and action
 * whenever it is invoked with a Composer and changed bits.
 */
package unnamed;

import com.evrizo.mobile.android.ui.chat.compose.CreateEditGroupViewUi;
import com.evrizo.mobile.android.ui.chat.viewmodel.CreateEditGroupViewModel;

import kotlin.Unit;

public final class CreateEditGroupContent implements BinaryFunction {
    public final boolean editMode;
    public final CreateEditGroupViewModel viewModel;
    public final GroupDataWrapper groupData;
    public final Producer action;
    public final int changed;

    public CreateEditGroupContent(boolean z, CreateEditGroupViewModel createEditGroupViewModel, GroupDataWrapper groupDataWrapper, Producer producer, int i) {
        this.editMode = z;
        this.viewModel = createEditGroupViewModel;
        this.groupData = groupDataWrapper;
        this.action = producer;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on in the saved changed value before updateChangedFlags, so a changed
        // value of 4 becomes 5. The incoming Integer is only cast and checked for null.
        int changedFlags = ComposeHashUtils.updateChangedFlags(this.changed | 1);
        CreateEditGroupViewUi.CreateEditGroupView(this.editMode, this.viewModel, this.groupData, this.action, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
