/*
 * Provides annotation value arguments through a lazy value from the context's storage, computed by
 * a DeferredComputation over this descriptor.
 */
package unnamed

class LazyAnnotationDescriptor(
    annotation: ProfileSource,
    context: ModuleContext
) : JavaAnnotationBase(context, annotation, KnownNames.Qualified.annotationName) {
    override val allValueArguments: Map<ContactFilter, ConstValue<*>> by
        context.components.storage.createLazyValue(DeferredComputation(this, 2))
}
