/*
 * A read-only Kotlin map that can also hand back an underlying object.
 */
package unnamed

import kotlin.jvm.internal.markers.KMappedMarker

interface ExtendedMap<K, V> : Map<K, V>, KMappedMarker {
    fun unwrap(): Any
}
