/*
 * Bundles a default nullability qualifier with the annotation positions it applies to, plus flags
 * for how it competes with bounds and supertypes.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifierWithMigrationStatus

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

/**
 * definitelyNotNull defaults to true only when the qualifier is NOT_NULL, checked by identity;
 * both preference flags default to true.
 */
data class JavaDefaultQualifiers(
    val nullabilityQualifier: NullabilityQualifierWithMigrationStatus,
    val qualifierApplicabilityTypes: Collection<AnnotationQualifierApplicabilityType>,
    val definitelyNotNull: Boolean = nullabilityQualifier.qualifier === NullabilityQualifier.NOT_NULL,
    val preferQualifierOverBound: Boolean = true,
    val preferQualifierOverSupertype: Boolean = true
)
