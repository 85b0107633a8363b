/*
 * Callback that calls owner.copyDescriptor with the stored descriptor first and each received
 * descriptor second, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class DescriptorVisitorAction implements UnaryFunction {
    public final CallableMemberDescriptor descriptor;
    public final AbstractDecoder owner;

    public DescriptorVisitorAction(AbstractDecoder owner, CallableMemberDescriptor callableMemberDescriptor) {
        this.owner = owner;
        this.descriptor = callableMemberDescriptor;
    }

    @Override
    public final Object invoke(Object obj) {
        CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) obj;
        // A null argument throws NullPointerException here, before the owner is called.
        callableMemberDescriptor.getClass();
        this.owner.copyDescriptor(this.descriptor, callableMemberDescriptor);
        return Unit.INSTANCE;
    }
}
