/*
 * Two lookups keyed by an FqName: one returns package fragment descriptors, the other returns
 * FqNames accepted by a Name predicate.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

interface ContactSource {

    @Deprecated("")
    fun lookupRecords(path: FqName): List<PackageFragmentDescriptor>

    fun filterContacts(path: FqName, filter: Function1<Name, Boolean>): Collection<FqName>
}
