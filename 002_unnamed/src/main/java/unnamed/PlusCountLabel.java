/*
 * A composable body that draws a small "N+" label in 12 sp text aligned inside a box scope,
 * following the composer's skip protocol.
 */
package unnamed;

import kotlin.Unit;

public final class PlusCountLabel implements TwoArgFunction {
    public final int $count;
    public final boolean $startPadded;

    public PlusCountLabel(int count, boolean startPadded) {
        this.$count = count;
        this.$startPadded = startPadded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int i = (Integer) obj2;
        // The low bit, together with whether the low two bits of the change flags differ from 2,
        // decides whether to draw. When shouldExecute returns false, the group is skipped instead.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            // A count of 5 yields "5+".
            String countText = StringFormat.concat(this.$count, "+");
            long color = ColorResources.colorResource(composer, 2131101139);
            // The inner padding call passes 1 as its second value. The outer call passes 5 when
            // $startPadded is false and 0 when it is true.
            androidx.compose.ui.b paddedModifier = MetadataUtil.paddingXY(
                    MetadataUtil.padding(androidx.compose.ui.b.a.b, 0.0F, 1.0F, 0.0F, 0.0F, 13),
                    !this.$startPadded ? 5.0F : 0.0F,
                    0.0F,
                    2);
            AlignmentValue alignment = Alignments.defaults.alignment;
            androidx.compose.ui.b alignedModifier = BoxScopes.instance.align(paddedModifier, alignment);
            TextWeight weight = TextWeight.standard;
            long fontSize = CommonUtils.toSp(12);
            TextStyleSpec textStyle = new TextStyleSpec(
                    0L,
                    fontSize,
                    weight,
                    0L,
                    0,
                    0L,
                    16777209);
            TextComposables.text(
                    countText,
                    alignedModifier,
                    color,
                    0L,
                    null,
                    0L,
                    new TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    textStyle,
                    composer,
                    0,
                    0,
                    65016);
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned on both paths because the two-argument function must return a value.
        return Unit.INSTANCE;
    }
}
