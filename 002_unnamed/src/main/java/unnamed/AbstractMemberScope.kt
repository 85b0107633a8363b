/*
 * Gives MemberScope a base in which every lookup finds nothing. Contributed variables, functions
 * and descriptors are empty lists, and the classifier and the classifier-name set are null. The
 * two name sets are not stored but derived: each call asks getContributedDescriptors for all
 * descriptors of one kind, with an always-true name filter, and keeps the names of the matching
 * descriptor type. A subclass that overrides only getContributedDescriptors therefore gets working
 * getVariableNames and getFunctionNames, and without that override both return empty sets.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.FunctionsKt

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation

abstract class AbstractMemberScope : MemberScope {

    override fun getVariableNames(): Set<Name> {
        val descriptors = getContributedDescriptors(DescriptorKindFilter.VARIABLES, FunctionsKt.alwaysTrue())
        val set = LinkedHashSet<Name>()

        // The kind filter only narrows the request, so the is-check still drops anything that is
        // not a property. The LinkedHashSet keeps one entry per name in first-seen order, so two
        // descriptors named "x" give a single "x".
        for (obj in descriptors) {
            if (obj is PropertyDescriptor) {
                set.add(obj.name)
            }
        }

        return set
    }

    override fun getContributedVariables(
        name: Name,
        location: LookupLocation
    ): Collection<out PropertyDescriptor> {
        return emptyList()
    }

    override fun getFunctionNames(): Set<Name> {
        val descriptors = getContributedDescriptors(DescriptorKindFilter.FUNCTIONS, FunctionsKt.alwaysTrue())
        val set = LinkedHashSet<Name>()

        for (obj in descriptors) {
            if (obj is SimpleFunctionDescriptor) {
                set.add(obj.name)
            }
        }

        return set
    }

    override fun getContributedFunctions(
        name: Name,
        location: LookupLocation
    ): Collection<out SimpleFunctionDescriptor> {
        return emptyList()
    }

    override fun getContributedClassifier(
        name: Name,
        location: LookupLocation
    ): ClassifierDescriptor? {
        return null
    }

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: Function1<Name, Boolean>
    ): Collection<DeclarationDescriptor> {
        return emptyList()
    }

    override fun getClassifierNames(): Set<Name>? {
        return null
    }
}
