/*
 * Models a type with a lower and an upper bound. Annotations, constructor, arguments, nullability
 * and member scope all answer from the lower bound, and only the upper-bound query uses the upper
 * one. The marked-nullable flag is stored on its own rather than read from either bound. It always
 * reports not definitely-not-null, not an error type, not dynamic, and no outer type.
 */
package unnamed

class FlexibleType(
   @JvmField val lowerBound: KotlinType,
   @JvmField val upperBound: KotlinType,
   @JvmField val markedNullable: Boolean,
   attributes: (() -> Any?)?
  ) :
   KotlinType(attributes) {
    override fun getDelegateType(): KotlinType {
        return lowerBound
    }

    override fun getUpperBoundType(): KotlinType {
        return upperBound
    }

    override fun getAnnotations(): List<Annotation?>? {
        return lowerBound.getAnnotations()
    }

    override fun getConstructor(): SimpleType? {
        return lowerBound.getConstructor()
    }

    override fun getArguments(): List<TypeArgument?>? {
        return lowerBound.getArguments()
    }

    override fun isNullable(): Boolean {
        return lowerBound.isNullable()
    }

    override val isMarkedNullable: Boolean
        get() = markedNullable

    /**
     * The same change is applied to both bounds. When the results are equal, that single type is
     * returned. Otherwise a new FlexibleType is built that keeps markedNullable and has no
     * attributes.
     */
    override fun withLowerNullability(newNullability: Boolean): KotlinType {
        val lowerType: KotlinType = lowerBound.withLowerNullability(newNullability)
        val upperType: KotlinType = upperBound.withLowerNullability(newNullability)
        return if (lowerType == upperType) lowerType else FlexibleType(
            lowerType,
            upperType,
            markedNullable,
            null
        )
    }

    override fun withUpperNullability(newNullability: Boolean): KotlinType {
        val lowerType: KotlinType = lowerBound.withUpperNullability(newNullability)
        val upperType: KotlinType = upperBound.withUpperNullability(newNullability)
        return if (lowerType == upperType) lowerType else FlexibleType(
            lowerType,
            upperType,
            markedNullable,
            null
        )
    }

    override fun isDefinitelyNotNull(): Boolean {
        return false
    }

    override fun isErrorType(): Boolean {
        return false
    }

    override fun isDynamic(): Boolean {
        return false
    }

    override val memberScope: KClassRef<*>
        get() = lowerBound.memberScope

    override fun getOuterType(): OuterType? {
        return null
    }

    companion object
}
