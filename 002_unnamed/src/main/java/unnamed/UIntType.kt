package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

class UIntType(value: Int) : PrimitiveTypeProvider(value) {

    /**
     * When the module has no UInt class, returns an error type of kind NOT_FOUND_UNSIGNED_TYPE
     * instead of null.
     */
    override fun getType(module: ModuleRef): KotlinTypeRef {
        val type = FindClassInModuleKt.a(module, BuiltinNames.Ids.uInt)?.defaultType
        if (type != null) {
            return type
        }
        return ErrorTypes.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UInt")
    }

    override fun toString(): String {
        // Renders as Kotlin source text, for example value 5 gives "5.toUInt()".
        return (value as Number).toInt().toString() + ".toUInt()"
    }
}
