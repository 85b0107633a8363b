package unnamed;

import kotlin.Unit;

public final class ConditionalInvoker implements ComposeLambda3 {
    public final Producer delegate;
    public final boolean flag;

    /**
     * The trailing int is not stored.
     */
    public ConditionalInvoker(boolean flag, Producer delegate, int i) {
        this.flag = flag;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming flags are only cast to Integer and are not used. The changed flags passed
        // on are always built from 1.
        ConditionalContent.show(this.flag, this.delegate, composer, ComposeHashUtils.toChangedFlags(1));
        return Unit.INSTANCE;
    }
}
