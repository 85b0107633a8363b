/*
 * ItemQueue subtype for element type T that adds no members.
 */
package unnamed;

public interface TypedCallback<T> extends ItemQueue<T> {
}
