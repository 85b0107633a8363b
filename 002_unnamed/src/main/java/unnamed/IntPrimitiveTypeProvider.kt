/*
 * Wraps an Int as an integer constant whose type is always the module's built-in Int.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerValueConstant
import kotlin.reflect.jvm.internal.impl.types.KotlinType

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType

/**
 * The kind argument is handed to the parent as the constant's value.
 */
class IntPrimitiveTypeProvider(kind: Int): IntegerValueConstant<Int>(kind) {
    override fun getType(descriptorNode: ModuleDescriptor): KotlinType {
        return descriptorNode.builtIns.getPrimitiveKotlinType(PrimitiveType.INT)
    }
}
