package unnamed;

/**
 * Named descriptor that can be copied and visited; accept returns the visitor's result type R.
 */
public interface NamedVisitable extends DescriptorBase {
    ContactFilter getName();

    NamedVisitable getOriginal();

    <R, D> R accept(DescriptorVisitor<R, D> descriptorVisitor, D data);

    NamedVisitable copy();
}
