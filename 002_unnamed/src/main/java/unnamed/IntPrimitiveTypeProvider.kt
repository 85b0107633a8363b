package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType

/**
 * The kind is passed to the superclass unchanged.
 */
class IntPrimitiveTypeProvider(kind: Int): PrimitiveTypeProvider(kind) {
    /**
     * Always returns the INT primitive type from the given node's member scope.
     */
    override fun getIntType(descriptorNode: ClassDescriptorNode): KotlinTypeRef {
        return descriptorNode.memberScope.getPrimitiveType(PrimitiveType.INT)
    }
}
