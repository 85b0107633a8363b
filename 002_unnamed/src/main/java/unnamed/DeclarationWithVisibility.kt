/*
 * Describes a Java element that exposes its visibility and whether it is abstract, final or
 * expect.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

interface DeclarationWithVisibility : JavaElement {
    val visibility: Visibility

    val isAbstract: Boolean

    val isFinal: Boolean

    val isExpect: Boolean
}
