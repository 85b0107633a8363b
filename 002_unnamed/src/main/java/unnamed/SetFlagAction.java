package unnamed;

import kotlin.Unit;

/**
 * Mode 0 sets the flag to false. Any other mode sets it to true.
 */
public final class SetFlagAction implements Producer {
    public final int mode;
    public final ViewModelStore2 flag;

    public SetFlagAction(ViewModelStore2 flag, int i) {
        this.mode = i;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
