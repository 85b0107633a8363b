/*
 * Two-argument check that is true only when the first descriptor equals the captured first
 * callable and the second equals the captured second.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public final class TypedPairPredicate implements Function2 {
    public final CallableDescriptor first;
    public final CallableDescriptor second;

    public TypedPairPredicate(CallableDescriptor first, CallableDescriptor second) {
        this.first = first;
        this.second = second;
    }

    public final Object invoke(Object obj, Object obj2) {
        DeclarationDescriptor namedVisitable = (DeclarationDescriptor) obj;
        DeclarationDescriptor namedVisitable2 = (DeclarationDescriptor) obj2;
        // Order matters: swapping the arguments gives false unless the two captured values are
        // equal. areEqual also counts two nulls as equal.
        return Boolean.valueOf(Intrinsics.areEqual(namedVisitable, this.first) && Intrinsics.areEqual(namedVisitable2, this.second));
    }
}
