/*
 * Functional interface that inherits its single abstract method from ThrowingSupplier unchanged.
 */
package unnamed;

@FunctionalInterface
public interface TypedFunction<T> extends ThrowingSupplier<T> {
}
