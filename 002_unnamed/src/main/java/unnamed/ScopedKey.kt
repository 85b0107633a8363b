/*
 * Marker interface: a ScopeElement that adds no members of its own.
 */
package unnamed

public interface ScopedKey : ScopeElement
