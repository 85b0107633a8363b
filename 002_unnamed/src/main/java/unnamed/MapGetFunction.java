package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.d;
import kotlin.reflect.jvm.internal.impl.load.kotlin.h;

public final class MapGetFunction implements ComposeLambda3 {
    public static final MapGetFunction INSTANCE = new MapGetFunction();

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((d) arg1).c.get((h) arg2);
    }
}
