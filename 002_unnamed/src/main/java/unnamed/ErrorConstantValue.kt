package unnamed

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

abstract class ErrorConstantValue(value: Any?) : ValueWrapper(value) {

    /**
     * Error constants carry no usable value; reading one always throws.
     */
    final override fun value(): Any? = throw UnsupportedOperationException()

    class ErrorMessageValue(@JvmField val message: String) : ErrorConstantValue(Unit) {

        override fun toKotlinType(descriptor: ClassDescriptorNode): KotlinTypeRef {
            // The message becomes the error type's debug text.
            return ErrorTypes.createErrorType(ErrorTypeKind.ERROR_CONSTANT_VALUE, message)
        }

        override fun toString(): String = message
    }
}
