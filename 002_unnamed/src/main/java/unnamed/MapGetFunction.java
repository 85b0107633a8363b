/*
 * A stateless two-argument function, shared through INSTANCE, that looks up a MemberSignature in a
 * container's map of annotation parameter default values. Like Map.get, it returns null for an
 * absent key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature;

public final class MapGetFunction implements Function2 {
    public static final MapGetFunction INSTANCE = new MapGetFunction();

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((AnnotationsContainerWithConstants) arg1).getAnnotationParametersDefaultValues().get((MemberSignature) arg2);
    }
}
