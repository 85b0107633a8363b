package unnamed

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

interface ScopeLookup {

    /**
     * Nullable result, so callers must handle a name that matches no classifier.
     */
    fun getClassifier(name: ContactFilter, location: NoLookupLocation): BodyNode?

    fun getContributedFunctions(
        kindFilter: KindFilter = KindFilter.DEFAULT,
        nameFilter: UnaryFunction<in ContactFilter, Boolean> = NameFilters.ALL
    ): Collection<NamedVisitable>
}
