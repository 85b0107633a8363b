/*
 * Represents a constant that could not be evaluated, as an ErrorValue that carries only a message.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ErrorValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

abstract class ErrorConstantValue : ErrorValue() {

    // Error constants carry no usable value: ErrorValue's value throws.

    class ErrorMessageValue(@JvmField val message: String) : ErrorConstantValue() {

        /**
         * Returns an error type of kind ERROR_CONSTANT_VALUE labelled with the message, whatever
         * module is passed in.
         */
        override fun getType(descriptor: ModuleDescriptor): KotlinType {
            return ErrorUtils.createErrorType(ErrorTypeKind.ERROR_CONSTANT_VALUE, message)
        }

        override fun toString(): String = message
    }
}
