package unnamed

interface ExtendedMap<K, V> : Map<K, V>, Marker {
    /**
     * Returns the wrapped object as Any, so callers must cast it.
     */
    fun unwrap(): Any
}
