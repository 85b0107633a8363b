package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ListContentLambda2 implements ComposableFunction {
    public final UnaryFunction state;
    public final Producer content;
    public final List items;
    public final androidx.compose.ui.b modifier;

    public ListContentLambda2(UnaryFunction state, Producer content, List items, androidx.compose.ui.b modifier, int changed) {
        this.state = state;
        this.content = content;
        this.items = items;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();

        // The flags are always computed from 1, not from the incoming value.
        int updatedChanged = ComposeHashUtils.updateChangedFlags(1);

        // Call the composable itemList
        ListComposables.itemList(state, content, this.items, this.modifier, composer, updatedChanged);

        return Unit.INSTANCE;
    }
}
