package unnamed

import java.lang.annotation.Annotation

/**
 * Describes a serial type. Nullability, annotations and inline status default to false or empty.
 * Implementers must supply the element count, kind, serial name and the per-index element lookups.
 */
interface DataDescriptor {

    /**
     * `true` if this is a nullable descriptor.
     */
    fun isNullable(): Boolean = false

    /**
     * Returns annotations associated with this descriptor.
     */
    fun getAnnotations(): List<Annotation> = emptyList()

    /**
     * `true` if this is an inline descriptor.
     */
    fun isInline(): Boolean = false

    /**
     * The number of elements in this descriptor.
     */
    fun getElementsCount(): Int

    /**
     * The [NamedType] of this descriptor.
     */
    fun getKind(): NamedType

    /**
     * The serial name of this descriptor.
     */
    fun getSerialName(): String

    /**
     * Returns the index of the element with the given [name].
     */
    fun getElementIndex(name: String): Int

    /**
     * Returns the name of the element at the given [index].
     */
    fun getElementName(index: Int): String

    /**
     * Returns annotations associated with element at the given [index].
     */
    fun getElementAnnotations(index: Int): List<Annotation>

    /**
     * Returns the descriptor of the element at the given [index].
     */
    fun getElementDescriptor(index: Int): DataDescriptor

    /**
     * Returns `true` if this descriptor element at the given [index] is optional.
     */
    fun isElementOptional(index: Int): Boolean
}
