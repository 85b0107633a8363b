package unnamed

interface ClassDescriptorNode : NamedVisitable {
    fun getBuiltIns(): BuiltIns
    fun getDefaultType(name: NodePath): ScopeView?
    fun getSupertypes(): List<ClassDescriptorNode?>
    /**
     * Both the collection and its entries may be null; check each.
     */
    fun getOverriddenDescriptors(name: NodePath, filter: UnaryFunction<in NameRef, Boolean>): Collection<NodePath?>?
    fun <T> lookup(key: LookupKey): T
    fun isCompatibleWith(other: ClassDescriptorNode): Boolean
}
