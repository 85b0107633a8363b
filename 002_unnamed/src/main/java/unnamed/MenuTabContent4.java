/*
 * Composable lambda that renders MenuTabUiKt.MenuTabBox from the list, item id, two callbacks,
 * colour and modifier captured at construction; it is invoked with a Composer and an Integer of
 * changed flags.
 */
package unnamed;

import com.evrizo.mobile.android.ui.navigation.view.MenuTabUiKt;

import java.util.List;

import kotlin.Unit;

public final class MenuTabContent4 implements ComposeLambda3 {
    public final List items;
    public final String itemId;
    public final Producer onClick;
    public final UnaryFunction onSelect;
    public final long color;
    public final androidx.compose.ui.b modifier;

    /**
     * The last int argument is not stored.
     */
    public MenuTabContent4(List list, String str, Producer producer, UnaryFunction unaryFunction, long j, androidx.compose.ui.b bVar, int i) {
        this.items = list;
        this.itemId = str;
        this.onClick = producer;
        this.onSelect = unaryFunction;
        this.color = j;
        this.modifier = bVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        MenuTabUiKt.MenuTabBox(this.items, this.itemId, this.onClick, this.onSelect, this.color, this.modifier, (Composer) obj, ComposeHashUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
