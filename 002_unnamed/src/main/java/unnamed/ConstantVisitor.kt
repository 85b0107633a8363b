/*
 * Callback interface for walking serialized elements: each visit method gets the element's
 * SerialDescriptor, its index and a typed value, and the object and generic variants also get the
 * value's SerializationStrategy. isVisible is the only member with a body and accepts every
 * descriptor. visitIntIndex takes value first and the container last, unlike the others.
 */
package unnamed

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

interface ConstantVisitor {
    fun visitBoolean(member: SerialDescriptor, index: Int, value: Boolean)

    fun visitByte(member: SerialDescriptor, index: Int, value: Byte)

    fun visitChar(member: SerialDescriptor, index: Int, value: Char)

    fun visitShort(member: SerialDescriptor, index: Int, value: Short)

    fun visitLong(member: SerialDescriptor, index: Int, value: Long)

    fun visitFloat(member: SerialDescriptor, index: Int, value: Float)

    fun visitDouble(member: SerialDescriptor, index: Int, value: Double)

    fun visitString(member: SerialDescriptor, index: Int, value: String)

    fun <T> visitObject(member: SerialDescriptor, index: Int, tag: SerializationStrategy<in T>, arg: T)

    fun isVisible(member: SerialDescriptor): Boolean {
        return true
    }

    fun visitIntIndex(value: Int, index: Int, container: SerialDescriptor)

    fun <T> visitGenericValue(member: SerialDescriptor, index: Int, key: SerializationStrategy<in T>, value: T)

    fun createLabel(node: SerialDescriptor, index: Int ): Encoder

    fun visitEnd(member: SerialDescriptor)
}
