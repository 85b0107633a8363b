/*
 * withFlagsSet leaves this map untouched and returns a new one with the same keys in insertion
 * order, each LogAttribute rebuilt with its first three fields kept and its last two set to true.
 */
package unnamed

import java.util.LinkedHashMap

class NullabilityMap(val entries: LinkedHashMap<Any?, LogAttribute>) {
    fun withFlagsSet(): NullabilityMap {
        val members = LinkedHashMap<Any?, LogAttribute>(CollectionUtils2.mapCapacity(entries.size))
        for ((key, value) in entries) {
            members[key] =
                LogAttribute(
                    value.nullability,
                    value.mutability,
                    value.definitelyNotNull,
                    true,
                    true,
                )
        }
        return NullabilityMap(members)
    }
}
