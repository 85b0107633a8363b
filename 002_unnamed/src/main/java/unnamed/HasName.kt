package unnamed

interface HasName {
    /**
     * Nullable, so implementers may have no name.
     */
    val name: ContactFilter?
}
