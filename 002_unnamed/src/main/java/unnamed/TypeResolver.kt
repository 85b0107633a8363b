/*
 * Resolves a Java type parameter to a descriptor. NullTypeResolver resolves nothing and is shared
 * through one instance.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter

fun interface TypeResolver {

    class NullTypeResolver : TypeResolver {
        /**
         * Returns null for every parameter.
         */
        override fun resolve(source: JavaTypeParameter): TypeParameterDescriptor? = null

        companion object {
            @JvmField
            val nullResolver: NullTypeResolver = NullTypeResolver()
        }
    }

    fun resolve(source: JavaTypeParameter): TypeParameterDescriptor?

}
