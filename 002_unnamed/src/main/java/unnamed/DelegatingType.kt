package unnamed

class DelegatingType(
    descriptor: ClassDescriptor,
    val wrappedType: ArrayMap
) : DelegatingSimpleTypeBase(descriptor) {
    /**
     * Rewrapping for a new descriptor keeps the same attribute map.
     */
    override fun replaceDelegate(descriptor: ClassDescriptor): DelegatingKotlinType = DelegatingType(descriptor, wrappedType)

    override fun getAttributeMap(): ArrayMap = wrappedType
}
