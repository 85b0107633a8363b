/*
 * Derives nullability and mutability qualifiers from the lower and upper bounds of flexible types,
 * and applies this to type parameter bounds. nullabilityOf classifies a single type.
 * resolveBoundsNullability runs it over a parameter's upper bounds and falls back to lazily
 * computed enhanced bounds. mutabilityOf matches bound class names against ClassMutabilityMap.
 * typeQualifiersOf works only on a JavaSignatureParts instance: it resolves qualifiers from that
 * instance's defaults and the type's annotations, then flattens the result depth first.
 */
package unnamed

import kotlin.LazyThreadSafetyMode
import kotlin.reflect.jvm.internal.impl.load.java.AbstractAnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

abstract class TypeQualifierResolver<TAnnotation> {

    /**
     * Node of the flattened list: a type, the qualifiers resolved for it and an optional type
     * parameter, which is null for the root built by typeQualifiersOf.
     */
    class TypeQualifierInfo(
        val element: TypeMarker,
        val qualifiers: DefaultQualifiers?,
        val typeParameter: TypeParameter?,
    )

    /**
     * Returns null for anything that is not a TypeParameterRef, for empty or all-error bounds, and
     * when no bound has a definite nullability and the enhanced list is empty.
     */
    fun resolveBoundsNullability(c: TypeParameter): QualifierResult<NullabilityQualifier>? {
        if (c is TypeParameterRef) {
            val bounds = (c as TypeParameterDeclaration).upperBounds

            // Only resolved when at least one bound is not an error type
            if (bounds.any { !TypeSystem.isError(it) }) {
                // If any bound has a definite nullability, the original bounds decide and
                // enhancedBounds is never computed.
                val typeRefs = bounds.filter { nullabilityOf(it) != null }
                val enhancedBounds = lazy(LazyThreadSafetyMode.NONE, EnhancedBoundsInitializer(bounds, this))

                val effectiveBounds: List<*>
                if (typeRefs.isNotEmpty()) {
                    if (typeRefs.none()) {
                        return QualifierResult(NullabilityQualifier.FORCE_FLEXIBILITY, false)
                    }
                    effectiveBounds = bounds
                } else {
                    if ((enhancedBounds.value as List<*>).isEmpty()) {
                        return null
                    }
                    if ((enhancedBounds.value as List<*>).none()) {
                        return QualifierResult(NullabilityQualifier.FORCE_FLEXIBILITY, true)
                    }
                    effectiveBounds = enhancedBounds.value as List<*>
                }

                // All bounds nullable gives NULLABLE, and one non-nullable bound gives NOT_NULL;
                // the flag in the result is true only when the enhanced list was used.
                val qualifier =
                    if (effectiveBounds.all { TypeSystem.isNullableType(it as TypeMarker) }) {
                        NullabilityQualifier.NULLABLE
                    } else {
                        NullabilityQualifier.NOT_NULL
                    }
                return QualifierResult(qualifier, effectiveBounds !== bounds)
            }
        }

        return null
    }

    /**
     * The lower bound is checked first, so a lower class among readOnlyToMutable keys gives
     * READ_ONLY even if the upper class is mutable; a type that is neither flexible nor simple
     * throws at the !!.
     */
    fun mutabilityOf(type: TypeMarker): MutabilityQualifier? {
        val lower: KotlinTypeRef = TypeSystem.asFlexibleType(type)?.let { TypeSystem.lowerBound(it) }
            ?: TypeSystem.asSimpleType(type)!!
        val lowerClass = lower.typeConstructor().declarationDescriptor() as? ClassDeclaration
        val lowerName = if (lowerClass != null) DescriptorNames.fqNameOf(lowerClass) else null
        if (ClassMutabilityMap.readOnlyToMutable.containsKey(lowerName)) {
            return MutabilityQualifier.READ_ONLY
        }

        val upper: KotlinTypeRef = TypeSystem.asFlexibleType(type)?.let { TypeSystem.upperBound(it) }
            ?: TypeSystem.asSimpleType(type)!!
        val upperClass = upper.typeConstructor().declarationDescriptor() as? ClassDeclaration
        val upperName = if (upperClass != null) DescriptorNames.fqNameOf(upperClass) else null
        if (ClassMutabilityMap.mutableToReadOnly.containsKey(upperName)) {
            return MutabilityQualifier.MUTABLE
        }
        return null
    }

    fun typeQualifiersOf(type: TypeMarker): ArrayList<Any?> {
        // Throws ClassCastException unless this resolver is also a JavaSignatureParts.
        val parts = this as JavaSignatureParts
        val defaultQualifiers = parts.context.defaultQualifiers.value
        val annotationResolver = parts.annotationResolver()
        val qualifiers = AbstractAnnotationTypeQualifierResolver.b(
            annotationResolver,
            defaultQualifiers,
            (type as KotlinTypeRef).annotations,
        )
        val root = TypeQualifierInfo(type, qualifiers, null)
        val children = ChildQualifiersFunction(this, 0)
        val result = ArrayList<Any?>(1)
        flatten(root, result, children)
        return result
    }

    companion object {
        /** Adds [item] and, depth first, everything [children] yields for it to [result]. */
        @JvmStatic
        fun flatten(item: Any?, result: ArrayList<Any?>, children: ChildQualifiersFunction) {
            result.add(item)
            // The list comes out in pre-order, root first; a null from children ends the descent
            // below that item.
            val nested = children.invoke(item) as Iterable<*>?
            if (nested != null) {
                for (child in nested) {
                    flatten(child, result, children)
                }
            }
        }

        @JvmStatic
        fun nullabilityOf(type: TypeMarker): NullabilityQualifier? {
            val lower = TypeSystem.asFlexibleType(type)?.let { TypeSystem.lowerBound(it) }
                ?: TypeSystem.asSimpleType(type)!!
            if (TypeSystem.isMarkedNullable(lower)) {
                return NullabilityQualifier.NULLABLE
            }
            val upper = TypeSystem.asFlexibleType(type)?.let { TypeSystem.upperBound(it) }
                ?: TypeSystem.asSimpleType(type)!!
            if (!TypeSystem.isMarkedNullable(upper)) {
                return NullabilityQualifier.NOT_NULL
            }
            return null
        }
    }

}
