/*
 * Function that returns true only for a descriptor of type
 * kotlin.reflect.jvm.internal.impl.descriptors.e whose key from JvmSignatures.getJvmSignatureKey
 * satisfies kotlin.collections.a.k0 against the signatures in SpecialGenericSignatures.f. Any
 * other descriptor gives false. It keeps no state, so the single INSTANCE serves every caller.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;

public final class SpecialSignatureFilter implements UnaryFunction {
    public static final SpecialSignatureFilter INSTANCE = new SpecialSignatureFilter();

    @Override
    public final Object invoke(Object o) {
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) o;
        int l = kotlin.reflect.jvm.internal.impl.load.java.b.l;
        boolean matches;
        if (descriptor instanceof kotlin.reflect.jvm.internal.impl.descriptors.e) {
            Iterable<String> signatures = (Iterable) SpecialGenericSignatures.f;
            if (kotlin.collections.a.k0(JvmSignatures.getJvmSignatureKey(descriptor), signatures)) {
                matches = true;
            } else {
                matches = false;
            }
        } else {
            matches = false;
        }
        // The boolean is boxed because invoke returns Object.
        return matches;
    }
}
