/*
 * Lazily loads a property's constant value. It resolves the owner's container from the holder's
 * context, then asks that context's annotation loader for the constant matching the property proto
 * and the descriptor's return type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public final class PropertyDescriptorSupplier implements Producer {
	public final DescriptorHolder owner;
	public final ProtoBuf$Property proto;
	public final DeserializedPropertyDescriptor typeTable;

	public PropertyDescriptorSupplier(DescriptorHolder owner, ProtoBuf$Property proto, DeserializedPropertyDescriptor typeTable) {
		this.owner = owner;
		this.proto = proto;
		this.typeTable = typeTable;
	}

	@Override
	public final Object invoke() {
		DescriptorHolder owner = this.owner;
		DescriptorContext c2 = owner.value;
		ContainerDescriptor container = owner.resolveContainer(c2.container);
		AnnotationLoader valueSource = c2.components.annotationLoader;
		TypeReference returnType = typeTable.getReturnType();
		// A result that is not a ConstantValue throws ClassCastException here, while null passes
		// through.
		return (ConstantValue) valueSource.loadConstant(container, proto, returnType);
	}
}
