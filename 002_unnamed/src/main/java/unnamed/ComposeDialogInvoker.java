package unnamed;

import kotlin.Unit;

public final class ComposeDialogInvoker implements ComposeLambda3 {
    public final String name;
    public final String subtitle;
    public final String message;
    public final String hint;
    public final ComposeModifier callback;
    public final Producer action;

    /**
     * The last argument is ignored.
     */
    public ComposeDialogInvoker(String name, String subtitle, String message, String hint, ComposeModifier callback, Producer action, int ix) {
        this.name = name;
        this.subtitle = subtitle;
        this.message = message;
        this.hint = hint;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer1, Object res) {
        Composer composer = (Composer) composer1;
        // null check on the changed-flags argument
        ((Integer) res).getClass();
        // A fixed changed-flags value is passed every time, whatever the caller's flags are.
        int changedFlags = ComposeHashUtils.updateChangedFlags(24577);
        ComposeFunctions.showDialog(this.name, this.subtitle, this.message, this.hint, this.callback, this.action, composer, changedFlags);
        return Unit.INSTANCE;
    }


}
