/*
 * Represents an unsigned byte constant stored as a signed Byte. It gives its type as UByte from
 * the module and renders itself as Kotlin source.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.UnsignedValueConstant
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

class UnsignedByteType(byteValue: Byte) : UnsignedValueConstant<Byte>(byteValue) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        // Looks up UByte across the module's dependencies. If the class is not found, returns an
        // error type of kind NOT_FOUND_UNSIGNED_TYPE instead of null.
        return FindClassInModuleKt.findClassAcrossModuleDependencies(module, StandardNames.FqNames.uByte)?.defaultType
                ?: ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UByte")
    }

    override fun toString(): String {
        // Converts the signed byte with toInt, so a stored byte of -1 prints as -1.toUByte().
        return "${(value as Number).toInt()}.toUByte()"
    }
}
