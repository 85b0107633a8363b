package unnamed

import kotlin.reflect.jvm.internal.impl.types.checker.c

/**
 * Wraps a type together with an enhancement kept for warnings. origin is the delegate.
 */
class EnhancedWarningType(delegate: ClassDescriptor, enhancement: KotlinTypeRef) : FlexibleTypeBase(), EnhancedWarningMarker {
    override val origin: KotlinType2
        get() = delegate
    override val delegate: ClassDescriptor
    override val enhancement: KotlinTypeRef
    override fun replaceDelegate(delegate: ClassDescriptor): FlexibleTypeBase {
        return EnhancedWarningType(delegate, enhancement)
    }

    override fun refineType(kotlinTypeChecker: c): KotlinType2 {
        return refine(kotlinTypeChecker)
    }

    override fun refineSimple(kotlinTypeChecker: c): ClassDescriptor {
        return refine(kotlinTypeChecker)
    }

    /**
     * Refining refines the delegate and the enhancement separately, then rebuilds the wrapper.
     */
    override fun refine(kotlinTypeChecker: c): EnhancedWarningType {
        return EnhancedWarningType(kotlinTypeChecker.f(delegate) as ClassDescriptor, kotlinTypeChecker.f(enhancement))
    }

    /**
     * Nullability is applied to both the delegate and the enhancement, so the two stay in
     * agreement.
     */
    override fun makeNullableAsSpecified(newNullability: Boolean): ClassDescriptor {
        return TypeEnhancements.wrapEnhancement(delegate.makeNullableAsSpecified(newNullability), enhancement.unwrap().makeNullable(newNullability)) as ClassDescriptor
    }

    /**
     * New attributes go to the delegate only; the enhancement is kept as it is.
     */
    override fun replaceAttributesWith(newAttributes: ArrayMap): ClassDescriptor {
        return TypeEnhancements.wrapEnhancement(delegate.replaceAttributesWith(newAttributes), enhancement) as ClassDescriptor
    }

    override fun toString(): String {
        return "[@EnhancedForWarnings($enhancement)] " + delegate
    }

    init {
        this.delegate = delegate
        this.enhancement = enhancement
    }
}
