package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

class UnsignedByteType(byteValue: Byte) : PrimitiveTypeProvider(byteValue) {
    /**
     * When the module has no UByte class, this returns an error type rather than null.
     */
    override fun toKotlinType(module: ClassDescriptorNode): KotlinTypeRef {
        return FindClassInModuleKt.a(module, BuiltInClassIds.instance.uByte)?.defaultType
                ?: createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UByte")
    }

    override fun toString(): String {
        // The signed byte is printed, so a byte of -1 renders as "-1.toUByte()".
        return "${(value as Number).toInt()}.toUByte()"
    }
}
