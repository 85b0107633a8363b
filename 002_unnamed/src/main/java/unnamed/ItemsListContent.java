/*
 * Composable row content that draws one card for each item, inside the RowScope it is given.
 * Colors, elevation, the time range and both click handlers are captured at construction. They are
 * passed unchanged into an ItemContent for every item, with only the selection state, padding and
 * content color varying per item. The Composer's change flags decide whether the cards are drawn
 * or skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ItemsListContent implements Function3 {
    public final List items;
    public final int selectedIndex;
    public final long startMillis;
    public final long endMillis;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final float elevation;
    public final long colorOn;
    public final long colorOff;
    public final long colorBorder;
    public final long colorText;

    public ItemsListContent(List items, int selectedIndex, long startMillis, long endMillis, Function1 onItemClick, Function1 onItemLongClick, float elevation, long colorOn, long colorOff, long colorBorder, long colorText) {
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
        RowScope weightScope = (RowScope) scope;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        weightScope.getClass();
        // When the caller has not reported whether the scope changed, the composer is asked, and 4
        // (changed) or 2 (unchanged) is merged into the flags.
        if ((changed & 6) == 0) {
            changed = (composer.changedInstance(weightScope) ? 4 : 2) | changed;
        }
        // When shouldExecute declines, the group is skipped and no card is emitted for any item.
        if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            Iterable source = (Iterable) this.items;
            // Every element is cast up front, so a non-ItemModel element throws ClassCastException
            // before any card is rendered.
            List<ItemModel> mapped = new ArrayList<>();
            for (Object element : source) {
                mapped.add((ItemModel) element);
            }

            for (ItemModel item : mapped) {
                // Selection is matched by the item's own index field, not its position in the
                // list.
                boolean isSelected = item.index == this.selectedIndex;
                // An item with a trailing part gets a padding modifier built by MetadataUtil. Any
                // other item gets symmetric padding of 2.0F.
                boolean hasBothSides = item.trailing != null;
                // The selected item uses its selectedColor and every other item uses color; only
                // this value differs from colorText and the other shared colors.
                int contentColor = isSelected ? item.selectedColor : item.color;
                Modifier modifier = hasBothSides ? MetadataUtil.padding(Modifier.Companion, 0.0F, 0.0F, 4.0F, 0.0F, 11) : PaddingModifiers.symmetric(Modifier.Companion, 2.0F, 0.0F, 2);
                ItemShape shape = AppShapes.instance.create(null);
                ItemContent content;
                content = new ItemContent(this.startMillis, this.endMillis, weightScope, isSelected, onItemClick, item, onItemLongClick, modifier, hasBothSides, elevation, colorOn, colorOff, colorBorder, contentColor, colorText);

                // Each item gets its own shape from AppShapes and its own remembered lambda around
                // its ItemContent.
                CardContainer.render(shape, ComposableLambdaKt.rememberComposableLambda(-1763939973, true, content, composer, 54), composer, 56);
            }
        }

        return Unit.INSTANCE;
    }
}
