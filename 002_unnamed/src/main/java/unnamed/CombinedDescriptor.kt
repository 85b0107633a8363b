package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner

/**
 * Combines JavaAnnotationOwner and NamedElement and declares no members of its own.
 */
interface CombinedDescriptor :JavaAnnotationOwner, NamedElement
