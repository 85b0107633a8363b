/*
 * Wraps a SerialDescriptor that is built only on first use. The provider runs when any member is
 * first read. Every SerialDescriptor member then forwards to that same built instance.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

class DelegatingSerialDescriptor(provider: () -> SerialDescriptor) : SerialDescriptor {
    /**
     * Kotlin's lazy with the default mode is synchronized, so concurrent first reads still run the
     * provider only once.
     */
    @JvmField
    val delegate: Lazy<SerialDescriptor> = lazy(provider)

    /**
     * If the provider throws, the exception reaches the caller, and lazy keeps no value, so the
     * next access runs the provider again.
     */
    fun getDelegate(): SerialDescriptor {
        return delegate.value
    }

    override fun getElementIndex(name: String): Int {
        return getDelegate().getElementIndex(name)
    }

    override val elementsCount: Int
        get() = getDelegate().elementsCount

    override val serialName: String
        get() = getDelegate().serialName

    override fun isElementOptional(index: Int): Boolean {
        return getDelegate().isElementOptional(index)
    }

    override val kind: SerialKind
        get() = getDelegate().kind

    override fun getElementName(index: Int): String {
        return getDelegate().getElementName(index)
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        return getDelegate().getElementAnnotations(index)
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return getDelegate().getElementDescriptor(index)
    }
}
