/*
 * Models a flexible Kotlin type as a lower..upper pair of simple types that also serves as a
 * custom type parameter. Nullability and attribute changes apply to both bounds and rebuild the
 * type through KotlinTypeFactory.flexibleType, while refine rebuilds a FlexibleType2 from refined
 * bounds. Substitution turns a plain replacement into a flexible range from that type to its
 * nullable form.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions
import kotlin.reflect.jvm.internal.impl.types.CustomTypeParameter
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory.flexibleType as makeFlexible
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

class FlexibleType2(lower: SimpleType, upper: SimpleType) : FlexibleType(lower, upper), CustomTypeParameter {

    override fun getDelegate(): SimpleType = lowerBound

    /**
     * Both bounds get the same nullability, so for the range String..String? asking for nullable
     * gives String?..String?.
     */
    override fun makeNullableAsSpecified(nullable: Boolean): UnwrappedType = makeFlexible(lowerBound.makeNullableAsSpecified(nullable), upperBound.makeNullableAsSpecified(nullable))
    /**
     * Public entry point that returns the same FlexibleType2 that refine builds.
     */
    fun refineType(typeChecker: KotlinTypeRefiner): KotlinType = refine(typeChecker)
    override fun replaceAttributes(attributes: TypeAttributes): UnwrappedType = makeFlexible(lowerBound.replaceAttributes(attributes), upperBound.replaceAttributes(attributes))

    /**
     * Refinement is supported only when the lower constructor's declaration descriptor is a TypeParameterDescriptor and both
     * bounds share one constructor.
     */
    override fun isTypeParameter(): Boolean =
        lowerBound.getConstructor().getDeclarationDescriptor() is TypeParameterDescriptor && lowerBound.getConstructor() == upperBound.getConstructor()

    override fun render(renderer: DescriptorRenderer, options: DescriptorRendererOptions): String {
        // Debug mode prints the raw range, such as (String..String?); otherwise the renderer
        // formats the pair using the type's built-ins.
        val useRange = options.getDebugMode()
        val upper = upperBound
        val lower = lowerBound
        if (useRange) {
            return "(" + renderer.renderType(lower) + ".." + renderer.renderType(upper) + ")"
        }
        return renderer.renderFlexibleType(renderer.renderType(lower), renderer.renderType(upper), TypeUtilsKt.getBuiltIns(this))
    }

    override fun substitutionResult(replacement: KotlinType): KotlinType {
        val unwrapped = replacement.unwrap()
        // A flexible replacement is kept as it is; a simple replacement T becomes T..T?, so
        // substituting Int yields Int..Int?.
        val refineFlexible = when(unwrapped) {
            is FlexibleType -> unwrapped
            is SimpleType -> makeFlexible(unwrapped, unwrapped.makeNullableAsSpecified(true))
            else -> throw NoWhenBranchMatchedException()
        }
        // The result keeps any enhancement carried by the unwrapped replacement.
        return TypeWithEnhancementKt.inheritEnhancement(refineFlexible, unwrapped)
    }

    override fun refine(typeChecker: KotlinTypeRefiner): FlexibleType {
        // The casts assume the refiner returns simple types for simple bounds; any other result
        // throws ClassCastException.
        return FlexibleType2(
            typeChecker.refineType(lowerBound) as SimpleType,
            typeChecker.refineType(upperBound) as SimpleType
        )
    }

    override fun toString(): String = "(" + lowerBound + ".." + upperBound + ")"
}
