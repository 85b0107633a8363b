/*
 * Producer that loads a property's compile-time constant. It resolves the owner's container to a
 * classifier reference, then asks the context's constant loader for the protobuf property's value,
 * passing the descriptor's return type. Each invoke repeats the whole lookup; nothing is cached
 * here.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public final class PropertyGetterInvoker implements Producer {
    public final DescriptorHolder owner;
    public final ProtoBuf$Property protoProperty;
    public final DeserializedProperty descriptor;

    public PropertyGetterInvoker(DescriptorHolder owner,
         ProtoBuf$Property prop,
         DeserializedProperty descriptor) {
        this.owner = owner;
        this.protoProperty = prop;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        DescriptorHolder typeSuppliers = this.owner;
        DescriptorContext context = typeSuppliers.context;
        ClassifierReference
                jClassValueParameters = typeSuppliers.resolveContainer(context.container);
        // The getClass calls act only as null checks, throwing NullPointerException on null.
        jClassValueParameters.getClass();
        ConstantLoader typeTable = context.components.constantLoader;
        ProtoBuf$Property property = this.protoProperty;
        KotlinTypeRef returnTypeRef = this.descriptor.getReturnType();
        returnTypeRef.getClass();
        ValueWrapper valueWrapper =
                (ValueWrapper) typeTable.loadPropertyConstant(jClassValueParameters, property, returnTypeRef);
        return valueWrapper;
    }
}
