/*
 * Composable content lambda for the create or edit group screen. On each composition it reads the
 * current group data from the held state and passes it, together with the view model and the four
 * action callbacks, to the shared group content composable.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import com.evrizo.mobile.android.ui.chat.compose.CreateEditGroupComposables;
import com.evrizo.mobile.android.ui.chat.viewmodel.CreateEditGroupViewModel;

import kotlin.Unit;

public final class GroupEditorContent implements Function3 {
    public final CreateEditGroupViewModel viewModel;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final Function0 extraAction;
    public final State groupState;

    public GroupEditorContent(CreateEditGroupViewModel viewModel, Function0 producer, Function0 producer2, Function0 producer3, Function0 producer4, ComposeModifier composeModifier) {
        this.viewModel = viewModel;
        this.primaryAction = producer;
        this.secondaryAction = producer2;
        this.tertiaryAction = producer3;
        this.extraAction = producer4;
        // The passed object is kept as a State, and its value is read in invoke rather than here,
        // so each composition sees the latest group data.
        this.groupState = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope composeScope = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        // The flags argument is reduced to its low bit and to whether the bits masked by 0x11
        // differ from 16; for example, 16 gives false and 17 gives true. The composer's answer
        // decides between emitting the content and the else branch.
        if (composer.o(i & 1, (i & 0x11) != 16)) {
            GroupDataWrapper wrapper = (GroupDataWrapper) this.groupState.getValue();
            // Argument order matters here: the group data sits between the secondary and tertiary
            // actions, and 0 is passed as the final int.
            CreateEditGroupComposables.CreateEditGroupContent(this.viewModel, this.primaryAction, this.secondaryAction, wrapper, this.tertiaryAction, this.extraAction, composer, 0);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
