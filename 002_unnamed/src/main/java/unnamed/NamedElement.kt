/*
 * Element of the Java structure model that exposes a Name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement
import kotlin.reflect.jvm.internal.impl.name.Name

interface NamedElement : JavaElement {

    val name: Name
}
