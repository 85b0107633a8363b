/*
 * Base for elements whose toString is describe(); its serializer is the shared
 * DescribedTypeSerializer.INSTANCE.
 */
package unnamed

abstract class DescribedType : Element() {
    override fun toString(): String = describe()
    abstract fun describe(): String

    companion object {
        fun serializer(): KSerializer<DescribedType> {
            return DescribedTypeSerializer.INSTANCE
        }
    }
}
