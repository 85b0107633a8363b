/*
 * Applies one of three calls picked by the kind given at construction: 0 passes an Integer to
 * ArrayUtils.h, 1 calls e() on an ImmutableList.a, and any other kind passes a Class to
 * ObjectStreamClassPredicate.a.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.function.Function;

import org.apache.commons.io.serialization.ObjectStreamClassPredicate;
import org.apache.commons.lang3.ArrayUtils;

public final class SwitchFunction implements Function {
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ArrayUtils.h((Integer) obj);
            case 1:
                return ((ImmutableList.a) obj).e();
            default:
                return ObjectStreamClassPredicate.a((Class) obj);
        }
    }
}
