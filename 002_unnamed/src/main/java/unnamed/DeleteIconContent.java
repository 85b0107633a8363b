/*
 * Draws the delete action behind a swipeable list item. It builds an outlined delete vector icon
 * on first use and caches it in DeleteIconCache, then passes the icon, a content tint, the delete
 * background color and a click action to swipeActionIcon. The action is a SwipeUserListItemAction
 * that holds the model, the delete callback and the swipe state. It is reused from the composer's
 * stored value unless one of the change checks is true or that stored value is e11.a.a.
 */
package unnamed;

import androidx.compose.material.SwipeableState;

import com.evrizo.mobile.android.ui.chat.compose.SwipeUserListItemAction;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class DeleteIconContent implements FiveArgLambda {
    public final ListItemModel $model;
    public final Producer $onDelete;

    public DeleteIconContent(ListItemModel model, Producer onDelete) {
        this.$model = model;
        this.$onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object scopeArg, Object stateArg, Object offsetArg, Object composerArg, Object changedArg) {
        WeightScope scope = (WeightScope) scopeArg;
        SwipeableState state = (SwipeableState) stateArg;
        ((Float) offsetArg).getClass();
        e11 composer = (e11) composerArg;
        int changed = (Integer) changedArg;
        ((Object) state).getClass();
        int flags = changed;
        // When the caller's bits in mask 6 are clear, the scope's bits are derived here: 4 if
        // composer.J(scope) is true, otherwise 2.
        if ((changed & 6) == 0) {
            flags |= composer.J(scope) ? 4 : 2;
        }

        // The swipe state works the same way in the 48 mask, with 32 for true and 16 for false.
        if ((changed & 48) == 0) {
            flags |= composer.J(state) ? 32 : 16;
        }

        int skipBit = flags & 1;
        // The mask 1043 is 1024 + 16 + 2 + 1. The content is skipped only when bits 1024, 16 and 2
        // are set and bit 1 is clear. For example, flags of 1042 gives shouldRun false, and flags
        // of 1044 gives true.
        boolean shouldRun = (flags & 1043) != 1042;
        if (composer.o(skipBit, shouldRun)) {
            VectorIcon icon = DeleteIconCache.icon;
            // The icon is built only while the static cache is empty, and later compositions reuse
            // the cached instance.
            if (icon == null) {
                VectorIcon.Builder builder = new VectorIcon.Builder("Outlined.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                EmptyList emptyPath = VectorDefaults.emptyPath;
                SolidFill fill = new SolidFill(ColorValue.defaultFill);
                VectorPathBuilder path = new VectorPathBuilder();
                // The first subpath is a rectangle from (16,9) down to y 19, left to x 8, back up
                // to y 9 and right by 8, ending at its start.
                path.moveTo(16.0F, 9.0F);
                path.verticalLineToRelative(10.0F);
                path.horizontalLineTo(8.0F);
                path.verticalLineTo(9.0F);
                path.horizontalLineToRelative(8.0F);
                // This relative move is appended straight to the node list. It takes the pen from
                // (16,9) to (14.5,3), where the lid outline starts.
                PathCommand.RelativeMove move = new PathCommand.RelativeMove(-1.5F, -6.0F);
                ArrayList nodes = path.nodes;
                nodes.add(move);
                path.horizontalLineToRelative(-5.0F);
                path.lineToRelative(-1.0F, 1.0F);
                path.horizontalLineTo(5.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineTo(4.0F);
                path.horizontalLineToRelative(-3.5F);
                path.lineToRelative(-1.0F, -1.0F);
                path.close();
                // The second subpath runs from (18,7) left to x 6 and down to y 19, curves to
                // (8,21), runs right to x 16, curves to (18,19) and closes back at y 7.
                path.moveTo(18.0F, 7.0F);
                path.horizontalLineTo(6.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(8.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineTo(7.0F);
                path.close();
                VectorIcon.Builder.addPath(builder, nodes, fill);
                icon = builder.build();
                DeleteIconCache.icon = icon;
            }

            long tint = ColorValue.contentTint;
            long background = ThemeColors.deleteBackground;
            ListItemModel model = this.$model;
            boolean modelChanged = composer.v(model);
            Producer onDelete = this.$onDelete;
            boolean stateChanged;
            // This is true only when the state bits in mask 112 read exactly 32, meaning the J
            // check on the state was true or the caller passed 32.
            if ((flags & 112) == 32) {
                stateChanged = true;
            } else {
                stateChanged = false;
            }

            boolean invalid = modelChanged | composer.J(onDelete) | stateChanged;
            Object action = composer.u();
            if (invalid || action == e11.a.a) {
                action = new SwipeUserListItemAction(model, onDelete, state);
                composer.p(action);
            }

            // Only the scope's bits (flags & 14) are forwarded, combined with a fixed mask.
            ComposeFunctions.swipeActionIcon(scope, icon, tint, background, 20.0F, (Producer) action, composer, flags & 14 | 1797504);
        } else {
            composer.B();
        }

        return Unit.INSTANCE;
    }
}
