package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.types.checker.c

/**
 * A flexible type between lowerBound and upperBound that delegates to the lower bound.
 */
class FlexibleType2(lower: ClassDescriptor, upper: ClassDescriptor) : AnnotationInfo(lower, upper), TypeRefiner {

    override val delegate: ClassDescriptor
        get() = lowerBound

    /**
     * Nullability is applied to both bounds alike.
     */
    override fun makeNullableAsSpecified(nullable: Boolean): KotlinType2 = makeFlexible(lowerBound.refineNullability(nullable), upperBound.refineNullability(nullable))
    override fun refineType(typeChecker: c): KotlinType2 = refineFlexible(typeChecker)
    override fun replaceAttributes(attributes: ArrayMap): KotlinType2 = makeFlexible(lowerBound.refineAttributes(attributes), upperBound.refineAttributes(attributes))

    /**
     * Refinement is supported only when the lower constructor's body is a ParameterInfo and both
     * bounds share one constructor.
     */
    override val supportsRefinement: Boolean
        get() = lowerBound.getConstructor().getBody() is ParameterInfo && lowerBound.getConstructor() == upperBound.getConstructor()

    override fun render(renderer: DescriptorRendererImpl, options: DescriptorRendererImpl): String {
        val useRange = options.d_3.o()
        val upper = upperBound
        val lower = lowerBound
        // The option selects the "(lower..upper)" range form; otherwise the renderer combines the
        // two bounds.
        if (useRange) {
            return "(" + renderer.Y(lower) + ".." + renderer.Y(upper) + ")"
        }
        return renderer.H(renderer.Y(lower), renderer.Y(upper), TypeExtensions.builtIns(this))
    }

    override fun refine(replacement: KotlinTypeRef): KotlinType2? {
        val unwrapped = replacement.unwrap()
        // A plain ClassDescriptor becomes flexible from itself to its nullable form, such as
        // String to (String..String?). Any other kind throws.
        val refineFlexible = when(unwrapped) {
            is AnnotationInfo -> unwrapped
            is ClassDescriptor -> makeFlexible(unwrapped, unwrapped.refineNullability(true))
            else -> MultiAdapter.throwNoWhenBranch()
        }
        return Checks.inheritFrom(refineFlexible, unwrapped)
    }

    /**
     * Both bounds are refined by the checker, and the casts fail if it returns a
     * non-ClassDescriptor.
     */
    override fun refineFlexible(typeChecker: c): AnnotationInfo {
        return FlexibleType2(
            typeChecker.f(lowerBound) as ClassDescriptor,
            typeChecker.f(upperBound) as ClassDescriptor
        )
    }

    override fun toString(): String = "(" + lowerBound + ".." + upperBound + ")"
}
