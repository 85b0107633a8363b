/*
 * Holds fixed tables that map nullability annotation names to default qualifiers. The old and
 * current JSpecify null-marked annotations default every listed position to NOT_NULL, and the
 * null-unmarked one forces flexibility. The javax parameter defaults apply NOT_NULL or NULLABLE to
 * value parameters only. ALL_QUALIFIERS merges both tables for lookup.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNamesKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifierWithMigrationStatus
import kotlin.reflect.jvm.internal.impl.name.FqName

class NullabilityQualifierDefaults {
    companion object {

        /**
         * Lists the positions a null-marked default covers: fields, return types, value
         * parameters, type parameter bounds and type uses.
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
         * Covers value parameters only, and both javax entries below use it.
         */
        @JvmField
        val TYPE_PARAMETER_APPLICABILITY: List<AnnotationQualifierApplicabilityType> = listOf(
            AnnotationQualifierApplicabilityType.VALUE_PARAMETER,
        )

        /**
         * Companion fields initialize in declaration order, so DEFAULT_APPLICABILITY_TYPES must
         * stay above this map or these entries would receive null. The two null-marked entries
         * pass three trailing flags that the null-unmarked entry omits.
         */
        @JvmField
        val NULLABILITY_QUALIFIERS: Map<FqName, JavaDefaultQualifiers> = mapOf(
            JvmAnnotationNamesKt.getJSPECIFY_OLD_NULL_MARKED_ANNOTATION_FQ_NAME() to JavaDefaultQualifiers(
                NullabilityQualifierWithMigrationStatus(NullabilityQualifier.NOT_NULL, false),
                DEFAULT_APPLICABILITY_TYPES,
                false,
                true,
                true
            ),
            JvmAnnotationNamesKt.getJSPECIFY_NULL_MARKED_ANNOTATION_FQ_NAME() to JavaDefaultQualifiers(
                NullabilityQualifierWithMigrationStatus(NullabilityQualifier.NOT_NULL, false),
                DEFAULT_APPLICABILITY_TYPES,
                false,
                true,
                true
            ),
            JvmAnnotationNamesKt.getJSPECIFY_NULL_UNMARKED_ANNOTATION_FQ_NAME() to JavaDefaultQualifiers(
                NullabilityQualifierWithMigrationStatus(NullabilityQualifier.FORCE_FLEXIBILITY, false),
                DEFAULT_APPLICABILITY_TYPES
            )
        )

        /**
         * Keyed by the javax parameter-default annotation names. Unlike the null-marked JSpecify
         * entries, these pass no trailing flags.
         */
        @JvmField
        val TYPE_USE_QUALIFIERS: Map<FqName, JavaDefaultQualifiers> = mapOf(
            JvmAnnotationNamesKt.getJAVAX_PARAMETERS_ARE_NONNULL_BY_DEFAULT_ANNOTATION_FQ_NAME() to JavaDefaultQualifiers(
                NullabilityQualifierWithMigrationStatus(NullabilityQualifier.NOT_NULL, false),
                TYPE_PARAMETER_APPLICABILITY
            ),
            JvmAnnotationNamesKt.getJAVAX_PARAMETERS_ARE_NULLABLE_BY_DEFAULT_ANNOTATION_FQ_NAME() to JavaDefaultQualifiers(
                NullabilityQualifierWithMigrationStatus(NullabilityQualifier.NULLABLE, false),
                TYPE_PARAMETER_APPLICABILITY
            )
        )

        /**
         * Map plus keeps the entries of both tables, and for a key found in both, the
         * TYPE_USE_QUALIFIERS value wins. It must also come after both maps, for the same
         * declaration-order reason.
         */
        @JvmField
        val ALL_QUALIFIERS = NULLABILITY_QUALIFIERS + TYPE_USE_QUALIFIERS
    }
}
