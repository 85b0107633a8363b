/*
 * String constant whose type is the module's built-in String type and whose text form wraps the
 * value in double quotes.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class StringValue(value: String) : ConstantValue<String>(value) {
    override fun getType(descriptor: ModuleDescriptor): KotlinType {
        val builtIns: KotlinBuiltIns = descriptor.getBuiltIns()
        val stringType: KotlinType = builtIns.getStringType()
        return stringType
    }

    /**
     * The value abc prints as "abc"; quotes inside the value are not escaped.
     */
    override fun toString(): String {
        return StringBuilder().append('"').append(value).append('"').toString()
    }
}
