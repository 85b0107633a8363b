package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class ParameterSupplier implements Function0 {
    public final CallableMemberDescriptor descriptor;
    public final int index;

    public ParameterSupplier(CallableMemberDescriptor descriptor, int index) {
        this.descriptor = descriptor;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The lookup happens on each invoke, not at construction. An out-of-range index throws
        // only when invoked, and a non-ValueParameterDescriptor element fails the cast.
        Object parameter = this.descriptor.getValueParameters().get(this.index);
        parameter.getClass();
        return (ValueParameterDescriptor) parameter;
    }
}
