/*
 * Holds a mutable version plus one VersionTable for each registered ProtoMetadataHandler, copied
 * when the object is built, and empty lists of strings, names and ints with an empty ordered
 * Int-to-Int map.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap

class CachedState(var version: Int) {
    val descriptors: ArrayList<VersionTable> = run {
        val handlers = ProtoMetadataHandler.registry.handlers
        val list = ArrayList<VersionTable>(if (handlers is Collection<*>) handlers.size else 10)
        for (handler in handlers) {
            list.add(handler.versionTable)
        }
        list
    }
    val entries = ArrayList<String>()
    val names = ArrayList<String>(0)
    val mapping = LinkedHashMap<Int, Int>(0)
    val extras = ArrayList<Int>(0)

    constructor() : this(0)
}
