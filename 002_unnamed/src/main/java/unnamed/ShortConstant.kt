package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType

class ShortConstant(value: Short) : PrimitiveTypeProvider<Short>(value) {
    override fun getType(module: ClassDescriptorNode) = module.getMemberScope().primitiveType(PrimitiveType.SHORT)

    /**
     * Renders as source text. For example, a value of 5 gives "5.toShort()".
     */
    override fun toString() = "$value.toShort()"
}
