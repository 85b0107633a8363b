package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType

/** A constant value for a boolean  */
class BooleanConstantValue(value: Any) : ValueWrapper<Boolean>(value) {
    /**
     * The type comes from the descriptor's member scope, not from the wrapped value.
     */
    override fun toKotlinType(descriptor: ClassDescriptorNode): KotlinTypeRef {
        return descriptor.getMemberScope().primitiveTypeOf(PrimitiveType.BOOLEAN)
    }

}
