package unnamed

/**
 * A utility class which provides utility methods for collections.
 */
open class CollectionUtils protected constructor() {
    companion object {
        /**
         * If [from] is a [Collection], returns its size, if not, returns [aDefault].
         *
         * @param aDefault Value to be returned if [from] does not implement [Collection].
         * @param from The object whose size is requested.
         * @return If [from] is a [Collection], returns its size, if not, returns [aDefault].
         */
        @JvmStatic
        fun sizeOrDefault(aDefault: Int, from: Iterable<*>): Int {
            // Other iterables are not walked to count them, so aDefault may differ from their real
            // size.
            return if (from is Collection<*>) from.size else aDefault
        }

        /**
         * Concatenates the inner iterables in iteration order into a new list. Empty input gives
         * an empty list.
         */
        /** The element n places from the end of the list: 1 gives the last. */
        @JvmStatic
        fun fromEnd(list: List<*>, n: Int): Any? = list[list.size - n]

        @JvmStatic
        fun flatten(fullList: Iterable<Iterable<Any?>>): ArrayList<Any?>  = ArrayList<Any?>().apply {
            for (collection in fullList) {
                addAll(collection)
            }
        }
    }
}
