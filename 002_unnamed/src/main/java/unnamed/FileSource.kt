/*
 * Java type in the reflection model that can give its qualified and presentable names, resolve its
 * classifier and describe its raw state and type arguments.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifier
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

interface FileSource : JavaType {

    fun qualifiedName(): String

    fun classifier(): JavaClassifier

    fun isRaw(): Boolean

    fun typeArguments(): ArrayList<*>

    fun presentableText(): String
}
