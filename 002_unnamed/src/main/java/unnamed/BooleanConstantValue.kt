/*
 * The constructor casts its argument to Boolean, so non-Boolean input throws ClassCastException;
 * getType reports the module's built-in boolean primitive type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType

/** A constant value for a boolean  */
class BooleanConstantValue(value: Any) : ConstantValue<Boolean>(value as Boolean) {
    override fun getType(descriptor: ModuleDescriptor): KotlinType {
        return descriptor.builtIns.getPrimitiveKotlinType(PrimitiveType.BOOLEAN)
    }

}
