package unnamed

interface ContactSource {

    @ApiMarker
    fun lookupRecords(path: NodePath): List<ContactModel>

    /**
     * Only matching paths are returned, not the records.
     */
    fun filterContacts(path: NodePath, filter: UnaryFunction<in ContactFilter, Boolean>): Collection<NodePath>
}
