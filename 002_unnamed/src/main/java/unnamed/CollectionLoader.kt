/*
 * Base for loaders whose item list comes from a memoized CollectionState built through the given
 * StorageFactory. Subclasses describe the items, while getItems reads the cached visible list.
 */
package unnamed

abstract class CollectionLoader(storageFactory: StorageFactory) : BaseLoader() {

    /**
     * The provider and the fallback are both handed this loader. Invoking the holder yields the
     * memoized state.
     */
    @Suppress("UNCHECKED_CAST")
    val stateHolder: LazyValue<CollectionState> = storageFactory.createMemoizedFunction(
            StateProvider(this, 0),
            StateFallback(this, 0)
    ) as LazyValue<CollectionState>

    abstract val defaultItem: KotlinTypeRef
    abstract val allItems: Collection<KotlinTypeRef>
    abstract val sortOrder: SortOrder

    open fun getOptionalItems(includeDefault: Boolean): Collection<KotlinTypeRef> = emptyList()

    /**
     * Final, so every subclass reads the same memoized state. Its visibleItems may still be the
     * single error type if nothing has replaced it.
     */
    final override fun getItems(): List<KotlinTypeRef> = stateHolder.invoke().visibleItems

    open fun filterItems(items: List<KotlinTypeRef>): List<KotlinTypeRef> = items

    open fun onItemClicked(item: KotlinTypeRef) {
    }

    class CollectionState(@JvmField val items: Collection<KotlinTypeRef>) {

        // Starts as a single error type until the real items are computed.
        @JvmField
        var visibleItems: List<KotlinTypeRef> = listOf(defaultErrorType)
    }
}
