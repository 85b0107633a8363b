/*
 * Simple type that wraps a delegate and carries an enhancement type alongside it, which toString
 * shows as an EnhancedForWarnings annotation. Refinement, nullability changes and attribute
 * replacement each produce a new wrapper, so the pairing survives these operations. The origin it
 * reports is the delegate itself, not the enhancement.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class EnhancedWarningType(delegate: SimpleType, enhancement: KotlinType) : DelegatingSimpleType(), TypeWithEnhancement {
    override fun getOrigin(): UnwrappedType = delegate
    private val delegate: SimpleType
    override fun getDelegate(): SimpleType = delegate
    private val enhancement: KotlinType
    override fun getEnhancement(): KotlinType = enhancement
    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType {
        return EnhancedWarningType(delegate, enhancement)
    }

    /**
     * refineType and refineSimple both forward to refine and differ only in their declared return
     * type.
     */
    fun refineType(kotlinTypeChecker: KotlinTypeRefiner): KotlinType {
        return refine(kotlinTypeChecker)
    }

    fun refineSimple(kotlinTypeChecker: KotlinTypeRefiner): SimpleType {
        return refine(kotlinTypeChecker)
    }

    override fun refine(kotlinTypeChecker: KotlinTypeRefiner): EnhancedWarningType {
        // Both parts are refined, and the delegate result is cast to SimpleType.
        return EnhancedWarningType(kotlinTypeChecker.refineType(delegate) as SimpleType, kotlinTypeChecker.refineType(enhancement))
    }

    /**
     * Nullability is applied to both the delegate and the unwrapped enhancement, so a nullable
     * delegate gets a nullable enhancement; wrapEnhancement then rebuilds the pair.
     */
    override fun makeNullableAsSpecified(newNullability: Boolean): SimpleType {
        return TypeWithEnhancementKt.wrapEnhancement(delegate.makeNullableAsSpecified(newNullability), enhancement.unwrap().makeNullableAsSpecified(newNullability)) as SimpleType
    }

    override fun replaceAttributes(newAttributes: TypeAttributes): SimpleType {
        // Only the delegate receives the new attributes; the enhancement is passed on unchanged.
        return TypeWithEnhancementKt.wrapEnhancement(delegate.replaceAttributes(newAttributes), enhancement) as SimpleType
    }

    override fun toString(): String {
        return "[@EnhancedForWarnings($enhancement)] " + delegate
    }

    init {
        this.delegate = delegate
        this.enhancement = enhancement
    }
}
