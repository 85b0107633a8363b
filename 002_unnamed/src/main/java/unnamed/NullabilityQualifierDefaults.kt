package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

class NullabilityQualifierDefaults {
    companion object {

        /**
         * Positions a default nullability annotation covers when no narrower list is given.
         */
        @JvmField
        val DEFAULT_APPLICABILITY_TYPES: List<AnnotationQualifierApplicabilityType> =
            listOf(
                AnnotationQualifierApplicabilityType.FIELD,
                AnnotationQualifierApplicabilityType.METHOD_RETURN_TYPE,
                AnnotationQualifierApplicabilityType.VALUE_PARAMETER,
                AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS,
                AnnotationQualifierApplicabilityType.TYPE_USE
            )

        /**
         * Type-parameter markers apply to value parameters only.
         */
        @JvmField
        val TYPE_PARAMETER_APPLICABILITY: List<AnnotationQualifierApplicabilityType> = listOf(
            AnnotationQualifierApplicabilityType.VALUE_PARAMETER,
        )

        /**
         * Both not-null markers map to identical settings, so either spelling behaves the same;
         * the flexibility marker leaves the remaining flags at the constructor defaults.
         */
        @JvmField
        val NULLABILITY_QUALIFIERS: Map<AnnotationName, JavaDefaultQualifiers> = mapOf(
            NullabilityMarkers.NOT_NULL_MARKER to JavaDefaultQualifiers(
                QualifierResult(NullabilityQualifier.NOT_NULL, false),
                DEFAULT_APPLICABILITY_TYPES,
                false,
                true,
                true
            ),
            NullabilityMarkers.NOT_NULL_MARKER_ALIAS to JavaDefaultQualifiers(
                QualifierResult(NullabilityQualifier.NOT_NULL, false),
                DEFAULT_APPLICABILITY_TYPES,
                false,
                true,
                true
            ),
            NullabilityMarkers.FLEXIBILITY_MARKER to JavaDefaultQualifiers(
                QualifierResult(NullabilityQualifier.FORCE_FLEXIBILITY, false),
                DEFAULT_APPLICABILITY_TYPES
            )
        )

        @JvmField
        val TYPE_USE_QUALIFIERS: Map<AnnotationName, JavaDefaultQualifiers> = mapOf(
            NullabilityMarkers.TYPE_PARAMETER_NOT_NULL_MARKER to JavaDefaultQualifiers(
                QualifierResult(NullabilityQualifier.NOT_NULL, false),
                TYPE_PARAMETER_APPLICABILITY
            ),
            NullabilityMarkers.TYPE_PARAMETER_NULLABLE_MARKER to JavaDefaultQualifiers(
                QualifierResult(NullabilityQualifier.NULLABLE, false),
                TYPE_PARAMETER_APPLICABILITY
            )
        )

        /**
         * Map plus map: on a duplicate key the TYPE_USE_QUALIFIERS entry wins.
         */
        @JvmField
        val ALL_QUALIFIERS = NULLABILITY_QUALIFIERS + TYPE_USE_QUALIFIERS
    }
}
