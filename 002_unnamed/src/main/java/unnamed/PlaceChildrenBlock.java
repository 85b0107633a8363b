package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Layout step that places two children: the first at the origin, the second flush to the end at
 * the height offset.
 */
public final class PlaceChildrenBlock implements Function1 {

    public final Placeable firstPlaceable;
    public final Placeable secondPlaceable;

    public final int totalWidth;
    public final int height;

    public PlaceChildrenBlock(int totalWidth, int height, Placeable firstPlaceable, Placeable secondPlaceable) {
        this.firstPlaceable = firstPlaceable;
        this.secondPlaceable = secondPlaceable;
        this.totalWidth = totalWidth;
        this.height = height;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) scopeObj;
        ((Object) scope).getClass();

        // First child at the origin, second one aligned to the end at the given vertical offset
        scope.place(firstPlaceable, 0, 0, 0.0F);
        // With totalWidth 300 and secondPlaceable width 80, the second child starts at x 220.
        int secondStart = this.totalWidth - secondPlaceable.getWidth();
        scope.place(secondPlaceable, secondStart, this.height, 0.0F);
        return Unit.INSTANCE;
    }
}
