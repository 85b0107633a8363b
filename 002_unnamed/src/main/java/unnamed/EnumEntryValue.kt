/*
 * Represents an enum entry as a constant value that holds the enum class id and the entry name as
 * a pair. getType looks the class up across the module's dependencies and returns its default type
 * only when the class found is an enum. In every other case it returns an ERROR_ENUM_TYPE error
 * type built from the class id and entry name. toString renders the entry as the class id string,
 * a dot and the entry name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

import kotlin.Pair
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

class EnumEntryValue(
    val enumClassId: ClassId,
    val entryName: Name
) : ConstantValue<Pair<ClassId, Name>>(Pair(enumClassId, entryName)) {
    override fun getType(descriptor: ModuleDescriptor ): KotlinType {
        val found = FindClassInModuleKt.findClassAcrossModuleDependencies(descriptor, enumClassId)
        // A class that exists but is not an enum is treated the same as a missing one and falls
        // through to the error type.
        val asClassDescriptor = found?.takeIf { DescriptorUtils.isEnumClass(it) }
        asClassDescriptor?.defaultType?.let { return it }
        return ErrorUtils.createErrorType(
            ErrorTypeKind.ERROR_ENUM_TYPE,
            enumClassId.toString(),
            entryName.toString()
        )
    }

    override fun toString(): String {
        return "${enumClassId.asString()}.$entryName"
    }
}
