package unnamed;

import kotlin.Unit;

public final class DialogContent implements TriFunction2 {
    @Override // unnamed.TriFunction2
    public final Object invoke(Object scopeObject, Object composerObject, Object flags) {
        WeightScope scope = (WeightScope) scopeObject;
        UiComposer composer = (UiComposer) composerObject;
        int intValue = (Integer) flags;
        // The second argument is false only when bits 0 and 4 of flags are 0 and 1. For example,
        // flags 16 gives (16 & 17) == 16, so the composer may skip the text.
        if (composer.shouldRender(intValue & 1, (intValue & 17) != 16)) {
            String warning = StringResources.load(composer, 2131951764);
            TextContent.show(warning, null, ComposeColors.resolveColor(composer, 2131099673), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        } else {
            composer.skipContent();
        }
        return Unit.a;
    }
}
