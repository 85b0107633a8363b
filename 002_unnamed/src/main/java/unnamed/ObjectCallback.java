/*
 * Narrows ComponentManager2 to Object and adds no members of its own.
 */
package unnamed;

public interface ObjectCallback extends ComponentManager2<Object> {
}
