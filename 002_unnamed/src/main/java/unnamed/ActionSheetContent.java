package unnamed;

import kotlin.Unit;

public final class ActionSheetContent implements ComposeLambda3 {
    public final Producer action;
    public final ComposeModifier state;
    public final String label;

    public ActionSheetContent(Producer action, ComposeModifier state, String label) {
        this.action = action;
        this.state = state;
        this.label = label;
    }

    /**
     * The click callback is rebuilt only when the action or state changes, so the button keeps a
     * stable callback.
     */
    @Override // unnamed.ComposeLambda3
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int dirty = (Integer) obj2;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Producer action = this.action;
            boolean z = composer.changed(action);
            ComposeModifier state = this.state;
            boolean z2 = z | composer.changed(state);
            Object onClick = composer.rememberedValue();
            if (z2 || onClick == Composer.Companion.Empty) {
                onClick = new FlagResetAction(action, state, 0);
                composer.updateRememberedValue(onClick);
            }
            // The label is captured from this instance when the lambda is remembered.
            ButtonComposables.textButton((Producer) onClick, null, null, ComposableLambdas.rememberLambda(-364505660, new LabelContent(label, 0), composer), composer, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
