/*
 * Compose content for one indicator dot at index i. It checks which inputs changed, skips the body
 * when the composer allows, then computes horizontal padding from the dot's position relative to
 * the selected index and dotCount. It draws the dot with RoundIconButton, using its color,
 * gradient and whether it is selected.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class IndicatorDotsContent implements QuadFunction {
    public final IndicatorDotsState $state;
    public final boolean $showSelected;

    public IndicatorDotsContent(IndicatorDotsState indicatorDotsState, boolean z) {
        this.$state = indicatorDotsState;
        this.$showSelected = z;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((ComposeBoxScope) obj, (Integer) obj2, (Composer) obj3, (Integer) obj4);
        return Unit.INSTANCE;
    }

    public final void invoke(ComposeBoxScope composeBoxScope, int i, Composer composer, int i2) {
        int i3;
        float f;
        float f2;
        // Change-flag bits: the mask 6 covers the scope argument (4 means changed, 2 means same),
        // and the mask 48 covers the index (32 means changed, 16 means same). Flags the caller
        // already supplied are kept.
        if ((i2 & 6) == 0) {
            if (composer.changed(composeBoxScope)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i3 = i2 | i3;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            if (composer.changed(i)) {
                i3 |= 32;
            } else {
                i3 |= 16;
            }
        }
        // 147 masks the bits checked here. When they equal 146, both arguments report unchanged,
        // and the composer may skip this group.
        if (!composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        // The selected dot gets no padding. The other dots get 6 on the outer side of the first
        // and last dot and 4 elsewhere. Example: dotCount 3 with index 1 selected gives dot 0
        // start 6 and end 4, dot 1 zero on both sides, and dot 2 start 4 and end 6.
        if (i == 0) {
            if (this.$state.alignmentIndex.intValue() != 0) {
                f = 6.0f;
            } else {
                f = 0.0f;
            }
        } else if (this.$state.alignmentIndex.intValue() != i) {
            f = 4.0f;
        } else {
            f = 0.0f;
        }
        if (i == this.$state.dotCount - 1) {
            if (i != this.$state.alignmentIndex.intValue()) {
                f2 = 6.0f;
            } else {
                f2 = 0.0f;
            }
        } else if (this.$state.alignmentIndex.intValue() != i) {
            f2 = 4.0f;
        } else {
            f2 = 0.0f;
        }
        Modifier modifier = Spacing.withPadding(ComposeBoxScope.modifierFor(composeBoxScope), f, 0.0f, f2, 0.0f, 10);
        IndicatorDotColor indicatorDotColor = (IndicatorDotColor) this.$state.dotsList.get(i);
        boolean z = false;
        if (this.$state.alignmentIndex.intValue() == i) {
            z = true;
        }
        IndicatorDotsRenderer.RoundIconButton(indicatorDotColor.color, z, ((IndicatorDotColor) this.$state.dotsList.get(i)).gradientColors, this.$showSelected, modifier, composer, 0);
    }
}
