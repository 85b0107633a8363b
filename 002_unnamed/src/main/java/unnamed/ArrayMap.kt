/*
 * Builds an attribute map whose slots are integer indices handed out per attribute key name by one
 * registry shared through the companion object. The init block asks the registry for each
 * attribute's index, then moves the backing arrayMap from EmptyArrayMap to SingleItemList to
 * RegularArrayMap as distinct indices appear. A repeated index replaces the stored attribute, so a
 * later attribute with the same key name wins. Indices live in the registry's concurrent map, so
 * every ArrayMap built in the process uses the same key-to-index numbering.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class ArrayMap(list: List<Attribute<*>>) : AbstractArrayMap<Attribute<*>, Attribute<*>>() {

    companion object {
        val indexRegistry = IndexRegistry(5)
        val EMPTY = ArrayMap(emptyList())
    }

    class IndexRegistry(size: Int) : Pair2(size) {

        fun fromList(list: List<*>): ArrayMap {
            if (list.isEmpty()) {
                // An empty list gets the shared EMPTY instance rather than a new map.
                return EMPTY
            }
            val l = list

            // The cast is unchecked, so a non-Attribute element fails only inside the init loop,
            // when it is used as an Attribute.
            @Suppress("UNCHECKED_CAST")
            val computer: ArrayMap = ArrayMap(l as List<Attribute<*>>)

            return computer
        }

        fun getOrPutIndex(
            map: ConcurrentHashMap<String, Int>,
            key: String,
            compute: TaggedCallback
        ): Int {
            // Lock-free fast path: a key that already has an index never takes the lock.
            map[key]?.let { return it }

            return synchronized(map) {
                // Checks again under the lock, so two threads asking for the same new key both get
                // the value stored by the first one. compute must return a Number, or the cast
                // throws.
                map[key]?.let { return@synchronized it }
                val newValue = (compute.invoke(key) as Number).toInt()
                map.putIfAbsent(key, newValue)
                newValue
            }
        }
    }

    init {
        arrayMap = EmptyArrayMap
        for (tag in list) {
            @Suppress("UNCHECKED_CAST")
            val m = indexRegistry.getOrPutIndex(
                indexRegistry.indexByKey as ConcurrentHashMap<String, Int>,
                tag.key().qualifiedName(),
                TaggedCallback(indexRegistry, 5)
            )
            // Example: keys with indices 0 then 3 give SingleItemList(first, 0), then a
            // RegularArrayMap holding both. Keys with indices 0 then 0 keep a SingleItemList
            // holding the second attribute.
            when (arrayMap.size()) {
                0 -> {
                    val current = arrayMap
                    if (current !is EmptyArrayMap) {
                        ErrorHelper.illegalState(AbstractArrayMap.mismatchMessage(current, 0, "EmptyArrayMap"))
                    } else {
                        arrayMap = SingleItemList(tag, m)
                    }
                }

                1 -> {
                    val current = arrayMap
                    @Suppress("UNCHECKED_CAST")
                    val single = try {
                        current as SingleItemList<Attribute<*>>
                    } catch (e: ClassCastException) {
                        throw IllegalStateException(
                            AbstractArrayMap.mismatchMessage(current, 1, "OneElementArrayMap"),
                            e
                        )
                    }
                    if (single.index == m) {
                        arrayMap = SingleItemList(tag, m)
                    } else {
                        val regular = RegularArrayMap<Attribute<*>>()
                        // The regular map starts with 20 slots and a count of 0, and both entries
                        // are set after that.
                        regular.data = arrayOfNulls<Any>(20)
                        regular.count = 0
                        regular.set(single.index, single.value)
                        arrayMap = regular
                        regular.set(m, tag)
                    }
                }

                else -> {
                    arrayMap.set(m, tag)
                }
            }
        }
    }

    constructor() : this(emptyList()) {
        throw NullPointerException()
    }
}
