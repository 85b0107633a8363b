/*
 * Subtype of Provider2 that declares no members of its own.
 */
package unnamed;

public interface TypedObservable<T> extends Provider2<T> {
}
