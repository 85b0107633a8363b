/*
 * Wraps a binary class value as a ClassDescription whose text is that class's name in quotes.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.g
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerAbiStability

class BinaryClassInfo(
    @JvmField public val binaryClass: g, metadata: BinaryClassMetadata,
    stability: DeserializedContainerAbiStability
) : ClassDescription {
    override fun getDescription(): String =
        """Class '${binaryClass.e().a().a.a}'"""

    /**
     * The debug text is the simple class name, a colon, then the wrapped value's own toString.
     */
    override fun toString(): String = BinaryClassInfo::class.java.simpleName + ": " + binaryClass
}
