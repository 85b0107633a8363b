package unnamed;

import kotlin.Unit;

public final class FlagResetAction implements Producer {
    public final Producer action;
    public final int kind;
    public final en4 flag;

    public FlagResetAction(Producer action, en4 flag, int kind) {
        this.kind = kind;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Producer first = this.action;
                first.invoke();
                this.flag.setValue(Boolean.FALSE);
                return Unit.a;
            case 1:
                en4 state = this.flag;
                state.setValue(false);
                Producer second = this.action;
                second.invoke();
                return Unit.a;
            default:
                Producer third = this.action;
                en4 state2 = this.flag;
                if (third == null) {
                    state2.setValue(true);
                } else {
                    third.invoke();
                }
                return Unit.a;
        }
    }
}
