package unnamed;

import kotlin.Unit;

public final class ContentSlotLambda implements TriFunction2 {
    public final ThemeState contentProvider;

    public ContentSlotLambda(MutableThemeState contentProvider) {
        this.contentProvider = contentProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WeightScope weightScope = (WeightScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Integer) obj3).intValue();
        weightScope.getClass();
        // Bits in mask 6 are empty when the caller gave no change information for the scope, so
        // this records changed (4) or unchanged (2) itself.
        if ((intValue & 6) == 0) {
            if (composer.isChanged(weightScope)) {
                intValue |= 4;
            } else {
                intValue |= 2;
            }
        }
        // When the bits equal 18, the composer may skip. For example, 18 & 19 == 18 passes false
        // here.
        if (composer.shouldRender(intValue & 1, (intValue & 19) != 18)) {
            // Weight 1.0 with fill true makes the content take all remaining space.
            androidx.compose.ui.b modifier = weightScope.wrap(weightScope.weight(androidx.compose.ui.b.a.b, 1.0f, true));
            SlotContent.render((ContentModel) contentProvider.getValue(), modifier, composer, 0);
        } else {
            composer.skip();
        }
        return Unit.INSTANCE;
    }
}
