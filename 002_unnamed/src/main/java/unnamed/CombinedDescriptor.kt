package unnamed

/**
 * Combines ReflectElement and NamedElement and declares no members of its own.
 */
interface CombinedDescriptor :ReflectElement, NamedElement
