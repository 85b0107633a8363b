package unnamed;

import com.evrizo.mobile.android.ui.chat.compose.CreateEditGroupComposables;
import com.evrizo.mobile.android.ui.chat.viewmodel.CreateEditGroupViewModel;

import kotlin.Unit;

public final class GroupEditorContent implements TriFunction2 {
    public final CreateEditGroupViewModel viewModel;
    public final Producer primaryAction;
    public final Producer secondaryAction;
    public final Producer tertiaryAction;
    public final Producer extraAction;
    public final ThemeState groupState;

    public GroupEditorContent(CreateEditGroupViewModel viewModel, Producer producer, Producer producer2, Producer producer3, Producer producer4, ComposeModifier composeModifier) {
        this.viewModel = viewModel;
        this.primaryAction = producer;
        this.secondaryAction = producer2;
        this.tertiaryAction = producer3;
        this.extraAction = producer4;
        this.groupState = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope composeScope = (ComposeScope) obj;
        e11 composer = (e11) obj2;
        int i = (Integer) obj3;
        if (composer.o(i & 1, (i & 0x11) != 16)) {
            GroupDataWrapper wrapper = (GroupDataWrapper) this.groupState.getValue();
            CreateEditGroupComposables.CreateEditGroupContent(this.viewModel, this.primaryAction, this.secondaryAction, wrapper, this.tertiaryAction, this.extraAction, composer, 0);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
