/*
 * A click action that writes a fixed Boolean into a Compose state: mode 0 stores false, every
 * other mode stores true, and it returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SetFlagAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final androidx.compose.runtime.MutableState flag;

    public SetFlagAction(androidx.compose.runtime.MutableState flag, int i) {
        this.mode = i;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any nonzero mode lands here, so modes 1 and 7 both set the flag to true.
            default:
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
