package unnamed

/**
 * The provider runs only on first use of any member, so this descriptor can be created and handed
 * out before its target exists.
 */
class DelegatingSerialDescriptor(provider: () -> DataDescriptor) : DataDescriptor {
    @JvmField
    val delegate: Lazy<DataDescriptor> = lazy(provider)

    fun getDelegate(): DataDescriptor {
        return delegate.value
    }

    override fun getElementIndex(name: String): Int {
        return getDelegate().getElementIndex(name)
    }

    override val elementsCount: Int
        get() = getDelegate().elementsCount

    override val baseName: String
        get() = getDelegate().baseName

    override fun isElementOptional(index: Int): Boolean {
        return getDelegate().isElementOptional(index)
    }

    override val kind: NamedType
        get() = getDelegate().kind

    override fun getElementName(index: Int): String {
        return getDelegate().getElementName(index)
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        return getDelegate().getElementAnnotations(index)
    }

    override fun getElementDescriptor(index: Int): DataDescriptor {
        return getDelegate().getElementDescriptor(index)
    }
}
