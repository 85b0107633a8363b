/*
 * Represents an Int literal as an unsigned constant for Kotlin's reflection type system. It
 * resolves the constant's type to UInt through the module and renders it as source-like text.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.UnsignedValueConstant
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

class UIntType(value: Int) : UnsignedValueConstant<Int>(value) {

    override fun getType(module: ModuleDescriptor): KotlinType {
        // Searches the module and its dependencies for UInt; if the class is not found, an error
        // type is returned instead of null.
        val type = FindClassInModuleKt.findClassAcrossModuleDependencies(module, StandardNames.FqNames.uInt)?.defaultType
        if (type != null) {
            return type
        }
        return ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UInt")
    }

    override fun toString(): String {
        // Prints the stored signed value, so -1 renders as "-1.toUInt()".
        return (value as Number).toInt().toString() + ".toUInt()"
    }
}
