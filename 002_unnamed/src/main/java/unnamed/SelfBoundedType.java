/*
 * Interface with no members whose type parameter must extend the interface itself, tying
 * implementers to their own type.
 */
package unnamed;

public interface SelfBoundedType<T extends SelfBoundedType<T>> {}
