package unnamed

import kotlin.Pair
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

class EnumEntryValue(
    val enumClassId: ClassId,
    val entryName: ContactFilter
) : ValueWrapper<Pair<ClassId, ContactFilter>>(Pair(enumClassId, entryName)) {
    override fun getType(descriptor: ModuleDescriptor): KotlinTypeRef {
        val found = FindClassInModuleKt.a(descriptor, enumClassId)
        // A class that is found but is not an enum is treated the same as a missing one.
        val asClassDescriptor = found?.takeIf { DescriptorChecks.isKind(it, ClassKind.ENUM_CLASS) }
        asClassDescriptor?.defaultType?.let { return it }
        // The error type keeps the class id and entry name for diagnostics.
        return ErrorTypes.createErrorType(
            ErrorTypeKind.ERROR_ENUM_TYPE,
            enumClassId.toString(),
            entryName.value
        )
    }

    override fun toString(): String {
        return "${enumClassId.asString()}.$entryName"
    }
}
