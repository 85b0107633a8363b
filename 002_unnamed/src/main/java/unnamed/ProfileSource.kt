/*
 * Source element that exposes an argument list, its structure and its classifier reference.
 */
package unnamed

import java.util.ArrayList

interface ProfileSource : SourceElement {
    fun getArguments(): ArrayList<*>

    fun getStructure(): kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a

    fun getClassifier(): ClassifierRef
}
