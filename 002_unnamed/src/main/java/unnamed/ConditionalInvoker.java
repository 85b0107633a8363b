/*
 * Function2 that, given a Composer, calls ConditionalContent.show again with the stored flag and
 * delegate.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ConditionalInvoker implements Function2 {
    public final Function0 delegate;
    public final boolean flag;

    public ConditionalInvoker(boolean flag, Function0 delegate, int i) {
        this.flag = flag;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ConditionalContent.show(this.flag, this.delegate, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
