/*
 * Wraps another TypeSubstitution and forwards every query to it, with two changes:
 * approximatesContravariantTypes always returns true, and a non-null result of get is passed
 * through ProjectionHelpers.wrap.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.Variance

class DelegatingTypeConstructor(
    val delegate: TypeSubstitution
) : TypeSubstitution() {
    override fun approximatesCapturedTypes() = delegate.approximatesCapturedTypes()
    override fun approximatesContravariantTypes(): Boolean = true
    override fun filterAnnotations(annotations: AnnotationSet): AnnotationSet = delegate.filterAnnotations(annotations)
    override fun get(type: KotlinTypeRef): TypeProjection? =
        delegate.get(type)?.let {
            // The descriptor is passed as null when it is not a ParameterInfo; a null projection
            // from the delegate stays null.
            ProjectionHelpers.wrap(it, type.getConstructor().getDescriptor() as? ParameterInfo)
        }
    override fun isEmpty(): Boolean = delegate.isEmpty()

    override fun prepareTopLevelType(type: KotlinTypeRef, variance: Variance): KotlinTypeRef =
        delegate.prepareTopLevelType(type, variance)
}
