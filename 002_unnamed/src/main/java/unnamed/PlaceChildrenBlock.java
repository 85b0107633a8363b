package unnamed;

import kotlin.Unit;

/**
 * Layout step that places two children: the first at the origin, the second flush to the end at
 * the height offset.
 */
public final class PlaceChildrenBlock implements UnaryFunction {

    public final androidx.compose.ui.layout.p firstPlaceable;
    public final androidx.compose.ui.layout.p secondPlaceable;

    public final int totalWidth;
    public final int height;

    public PlaceChildrenBlock(int totalWidth, int height, androidx.compose.ui.layout.p firstPlaceable, androidx.compose.ui.layout.p secondPlaceable) {
        this.firstPlaceable = firstPlaceable;
        this.secondPlaceable = secondPlaceable;
        this.totalWidth = totalWidth;
        this.height = height;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        androidx.compose.ui.layout.p.a scope = (androidx.compose.ui.layout.p.a) scopeObj;
        ((Object) scope).getClass();

        // First child at the origin, second one aligned to the end at the given vertical offset
        ((androidx.compose.ui.layout.p.a) null).x(scope, firstPlaceable, 0, 0);
        // With totalWidth 300 and secondPlaceable.a 80, the second child starts at x 220.
        int secondStart = this.totalWidth - secondPlaceable.a;
        ((androidx.compose.ui.layout.p.a) null).x(scope, secondPlaceable, secondStart, this.height);
        return Unit.INSTANCE;
    }
}
