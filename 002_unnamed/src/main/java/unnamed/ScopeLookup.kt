/*
 * Looks up a classifier by name, possibly returning null, and lists contributed functions, which
 * by default cover every descriptor kind and accept every name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

interface ScopeLookup {

    fun getClassifier(name: Name, location: NoLookupLocation): ClassifierDescriptor?

    fun getContributedFunctions(
        kindFilter: DescriptorKindFilter = DescriptorKindFilter.ALL,
        nameFilter: Function1<Name, Boolean> = { true }
    ): Collection<NamedVisitable>
}
