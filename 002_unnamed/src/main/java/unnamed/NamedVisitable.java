/*
 * Named, annotated element that can return its original, produce a copy and dispatch to a visitor,
 * passing the caller's data and returning the visitor's result.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface NamedVisitable extends Annotated {
    Name getName();

    NamedVisitable getOriginal();

    <R, D> R accept(DeclarationDescriptorVisitor<R, D> descriptorVisitor, D data);

    NamedVisitable copy();
}
