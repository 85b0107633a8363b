package unnamed;

import kotlin.Unit;

/**
 * Every kind sets state to true. The three branches behave the same, so the kind has no effect on
 * the result.
 */
public final class SetTrueAction implements du2 {
    public final int kind;
    public final en4 state;

    public SetTrueAction(en4 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        en4 state = this.state;
        switch (kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return Unit.a;
            case 1:
                state.setValue(Boolean.TRUE);
                return Unit.a;
            default:
                state.setValue(Boolean.TRUE);
                return Unit.a;
        }
    }
}
