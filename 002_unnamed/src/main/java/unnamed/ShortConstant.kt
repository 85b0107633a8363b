/*
 * Represents a Short integer constant whose type is the module's built-in Kotlin Short. toString
 * renders the value 5 as "5.toShort()".
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerValueConstant

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType

class ShortConstant(value: Short) : IntegerValueConstant<Short>(value) {
    override fun getType(module: ModuleDescriptor) = module.builtIns.getPrimitiveKotlinType(PrimitiveType.SHORT)

    override fun toString() = "$value.toShort()"
}
