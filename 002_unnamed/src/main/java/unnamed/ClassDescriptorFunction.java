/*
 * One function object whose behaviour depends on kind: kind 0 collects the members of the given
 * descriptor scope that match a stored filter, and any other kind resolves a numeric class index
 * to an alias descriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

public final class ClassDescriptorFunction implements UnaryFunction {
    public final int kind;
    public final Object owner;

    public ClassDescriptorFunction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                ContactFilter contactFilter = (ContactFilter) owner;
                DescriptorScope scope = (DescriptorScope) argument;
                scope.getClass();
                return scope.findMembers(contactFilter, NoLookupLocation.WHEN_GET_SUPER_MEMBERS);
            }
            default: {
                TypeDeserializer deserializer = (TypeDeserializer) owner;
                // The argument is converted to an int and resolved to a class identifier through
                // the context's name resolver.
                int intValue = ((Number) argument).intValue();
                DescriptorContext context = deserializer.a_4;
                ClassIdentifier classId = NameResolverUtils.getClassId(context.nameResolver, intValue);
                // Local classes are never looked up in the module and yield null; a found
                // descriptor of any type other than AliasDescriptor also yields null.
                if (!classId.isLocal) {
                    ClassDescriptorNode moduleDescriptor = context.components.moduleDescriptor;
                    moduleDescriptor.getClass();
                    BodyNode descriptor = FindClassInModuleKt.b(moduleDescriptor, classId);
                    if (descriptor instanceof AliasDescriptor) {
                        return (AliasDescriptor) descriptor;
                    }
                }
                return null;
            }
        }
    }
}
