/*
 * Loads the annotations of a Kotlin metadata property when invoked. It turns the containing
 * declaration into a proto container and asks the annotation resolver for either delegate or field
 * annotations, depending on isDelegated. The result then passes through kotlin.collections.a.X0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public final class PropertyValuesInvoker implements Provider {
    public final DescriptorHolder context;
    public final boolean isDelegated;
    public final ProtoBuf$Property property;

    public PropertyValuesInvoker(DescriptorHolder descriptorHolder, boolean delegated, ProtoBuf$Property protoBuf$Property) {
        this.context = descriptorHolder;
        this.isDelegated = delegated;
        this.property = protoBuf$Property;
    }

    @Override
    public final Object invoke() {
        List list;

        DescriptorHolder descriptorHolder = this.context;
        DescriptorContext descriptorContext = descriptorHolder.descriptorContext;
        MemberSource container = descriptorHolder.asProtoContainer(descriptorContext.containingDeclaration);
        // Without a container no lookup is attempted.
        if (container != null) {
            ResolverComponents components = descriptorContext.components;
            boolean delegated = this.isDelegated;
            ProtoBuf$Property protoBuf$Property = this.property;
            // isDelegated selects delegate annotations; otherwise the field annotations of the
            // same property are loaded.
            if (delegated) {
                list = kotlin.collections.a.X0((Iterable) components.annotationResolver.loadDelegateAnnotations(container, protoBuf$Property));
            } else {
                list = kotlin.collections.a.X0((Iterable) components.annotationResolver.loadFieldAnnotations(container, protoBuf$Property));
            }
        } else {
            list = null;
        }
        // A null list, including the no-container case, becomes EmptyList.INSTANCE, so callers
        // never receive null.
        return list == null ? EmptyList.INSTANCE : list;
    }
}
