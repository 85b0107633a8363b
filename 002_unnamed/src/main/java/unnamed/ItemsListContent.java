package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ItemsListContent implements TriFunction2 {
    public final List items;
    public final int selectedIndex;
    public final long startMillis;
    public final long endMillis;
    public final UnaryFunction onItemClick;
    public final UnaryFunction onItemLongClick;
    public final float elevation;
    public final long colorOn;
    public final long colorOff;
    public final long colorBorder;
    public final long colorText;

    public ItemsListContent(List items, int selectedIndex, long startMillis, long endMillis, UnaryFunction onItemClick, UnaryFunction onItemLongClick, float elevation, long colorOn, long colorOff, long colorBorder, long colorText) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.elevation = elevation;
        this.colorOn = colorOn;
        this.colorOff = colorOff;
        this.colorBorder = colorBorder;
        this.colorText = colorText;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        WeightScope weightScope = (WeightScope) scope;
        UiComposer composer = (UiComposer) composerObj;
        int changed = (Integer) changedObj;
        weightScope.getClass();
        if ((changed & 6) == 0) {
            changed = (composer.changedInstance(weightScope) ? 4 : 2) | changed;
        }
        if (!composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            Iterable source = (Iterable) this.items;
            List<ItemModel> mapped = new ArrayList<>();
            for (Object element : source) {
                mapped.add((ItemModel) element);
            }

            for (ItemModel item : mapped) {
                boolean isSelected = item.index == this.selectedIndex;
                boolean hasBothSides = item.trailing != null;
                int contentColor = isSelected ? item.selectedColor : item.color;
                androidx.compose.ui.b modifier = hasBothSides ? MetadataUtil.padding(androidx.compose.ui.b.a.b, 0.0F, 0.0F, 4.0F, 0.0F, 11) : PaddingModifiers.symmetric(androidx.compose.ui.b.a.b, 2.0F, 0.0F, 2);
                ItemShape shape = AppShapes.instance.create(null);
                ItemContent content;
                content = new ItemContent(this.startMillis, this.endMillis, weightScope, isSelected, onItemClick, item, onItemLongClick, modifier, hasBothSides, elevation, colorOn, colorOff, colorBorder, contentColor, colorText);

                CardContainer.render(shape, ComposableLambdas.create(-1763939973, content, composer), composer, 56);
            }
        }

        return Unit.a;
    }
}
