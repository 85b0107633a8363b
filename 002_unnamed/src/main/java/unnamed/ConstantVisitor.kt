package unnamed

/**
 * Receives one callback per element, with its descriptor and index, and ends with visitEnd.
 */
interface ConstantVisitor {
    fun visitBoolean(member: ArrayNameDescriptor, index: Int, value: Boolean)

    fun visitByte(member: ArrayNameDescriptor, index: Int, value: Byte)

    fun visitChar(member: ArrayNameDescriptor, index: Int, value: Char)

    fun visitShort(member: ArrayNameDescriptor, index: Int, value: Short)

    fun visitLong(member: DataDescriptor, index: Int, value: Long)

    fun visitFloat(member: ArrayNameDescriptor, index: Int, value: Float)

    fun visitDouble(member: ArrayNameDescriptor, index: Int, value: Double)

    fun visitString(member: DataDescriptor, index: Int, value: String)

    fun <T> visitObject(member: DataDescriptor, index: Int, tag: TypedWriter<in T>, arg: T)

    /**
     * Every member is visited unless an implementation overrides this.
     */
    fun isVisible(member: DataDescriptor): Boolean {
        return true
    }

    fun visitIntIndex(value: Int, index: Int, container: DataDescriptor)

    fun <T> visitGenericValue(member: DataDescriptor, index: Int, key: TypedWriter<in T>, value: T)

    fun createLabel(node: ArrayNameDescriptor, index: Int): PrimitiveEncoder

    fun visitEnd(member: DataDescriptor)
}
