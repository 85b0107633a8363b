/*
 * Erases Java types into raw or flexible Kotlin types. project maps a type under common-usage
 * settings and wraps the result as a projection. mapType dispatches on the classifier: a type
 * parameter is erased through typeBoundsMapper and mapped again, and a class has its lower and
 * upper bounds run separately through computeRawTypeWithFlag. That helper returns its input for
 * parameterless types, maps array element types, and turns error types into raw error types.
 * Otherwise it builds a raw type whose arguments come from erasing each declared parameter, and
 * its Boolean tells mapType whether such a raw type was built.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

class JavaTypeParameterMapper : SubstitutionBase() {
    val typeParameterErasure = RawProjectionComputer()

    val typeBoundsMapper = TypeParameterEraser(typeParameterErasure)

    override fun project(type: KotlinTypeRef): ProjectionRef =
        SimpleProjection(mapType(type, BaseSettings(TypeUsage.COMMON, false, false, null, 62)))

    fun computeRawTypeWithFlag(
        type: SimpleTypeRef,
        declaration: ClassDescriptor2,
        attrs: BaseSettings
    ): Pair<SimpleTypeRef, Boolean> {
        // When the constructor declares no parameters there is nothing to erase, so the type comes
        // back unchanged and flagged false.
        if (type.typeConstructor().parameters.isEmpty()) {
            return type to false
        }

        // For an array, only the single element type is mapped and its projection kind is kept, so
        // the result stays an array and is flagged false.
        if (BuiltInChecks.isArray(type)) {
            val argument = type.typeArguments()[0]
            val variance = argument.getProjectionKind()
            val argumentType = argument.getType()
            val mappedType = mapType(argumentType, attrs)
            val list = CursorUtil.listOfOne(SimpleProjection(mappedType, variance))

            val arrayType = TypeFactoryKt.computeSimpleType(
                type.typeAttributes(), type.typeConstructor(), list, type.isNullableType(), null
            )
            return arrayType to false
        }

        // An error type becomes an ERROR_RAW_TYPE error named after its constructor, also flagged
        // false.
        if (ComposeSlots.isErrorType(type)) {
            val errorType = ErrorTypes.createErrorType(ErrorTypeKind.ERROR_RAW_TYPE, type.typeConstructor().toString())
            return errorType to false
        }

        // The member scope comes from substituting the declaration with this mapper itself.
        val scope = declaration.substitute(this)

        val attributes = type.typeAttributes()
        val constructor = declaration.getTypeConstructor()
        val parameters = declaration.getTypeConstructor().parameters
        // Each declared parameter is erased by typeBoundsMapper, and typeParameterErasure turns
        // that erasure into a projection, giving one argument per parameter.
        val list = parameters.map {
            val eraser = typeBoundsMapper
            val erasedType = eraser.erase(it, attrs)
            typeParameterErasure.computeProjection(it, attrs, eraser, erasedType)
        }

        val rawType = TypeFactoryKt.createSimpleTypeWithScope(
            attributes, constructor, list, type.isNullableType(), scope,
            RawTypeRefiner(declaration, this, type, attrs)
        )
        return rawType to true
    }

    fun mapType(type: KotlinTypeRef, attrs: BaseSettings): KotlinTypeRef? {
        val classifier = type.typeConstructor().classifier()

        return when (classifier) {
            is ParameterInfo -> {
                val upperBoundAttrs = BaseSettings.copyWith(attrs, null, true, null, null, 59)

                // The erased bound is mapped again with the caller's attrs, so whatever it turns
                // out to be goes through the matching branch.
                mapType(typeBoundsMapper.erase(classifier, upperBoundAttrs), attrs)
            }
            is ClassDescriptor2 -> {
                // Both bounds must name classes; otherwise the state error reports both
                // classifiers.
                val upperClassifier = TypeUtil.upperIfFlexible(type).typeConstructor().classifier()
                if (upperClassifier !is ClassDescriptor2) {
                    throw IllegalStateException(
                        "For some reason declaration for upper bound is not a class but \"$upperClassifier\" while " +
                                "for lower it's \"$classifier\""
                    )
                }

                // When either bound was made raw, a TypeParameterRef joins the two bounds; when
                // neither was, for example for classes without type parameters, makeFlexible joins
                // them as they are.
                val (lower, lowerRawFlag) =
                    computeRawTypeWithFlag(TypeUtil.lowerIfFlexible(type), classifier, flexibleLowerAttrs)
                val (upper, upperRawFlag) =
                    computeRawTypeWithFlag(TypeUtil.upperIfFlexible(type), upperClassifier, flexibleUpperAttrs)
                if (lowerRawFlag || upperRawFlag) {
                    TypeParameterRef(lower, upper)
                } else {
                    TypeFactoryKt.makeFlexible(lower, upper)
                }
            }
            else -> {
                // Any other classifier kind goes to throwSuffixedIllegalState with a message
                // prefix; if that call returns, mapType yields null.
                CallbackAdapter4.throwSuffixedIllegalState(classifier, "Unexpected declaration kind: ")
                null
            }
        }
    }

    companion object {
        /**
         * These two shared attribute sets differ only in their flexibility marker, one for each
         * bound.
         */
        @JvmField
        val flexibleLowerAttrs =
            TypeUtil.attributesFor(TypeUsage.COMMON, false, null, 5)
                .withFlexibility(JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND)

        @JvmField
        val flexibleUpperAttrs =
            TypeUtil.attributesFor(TypeUsage.COMMON, false, null, 5)
                .withFlexibility(JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND)
    }
}
