package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.g
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

/**
 * Base scope that contributes nothing: every lookup returns an empty collection or null until a
 * subclass overrides it.
 */
abstract class AbstractMemberScope : MemberScope {

    override fun getVariableNames(): Set<ContactFilter> {
        // Names come from getContributedDescriptors, which is empty here, so this set stays empty
        // unless that method is overridden.
        val descriptors = getContributedDescriptors(KindFilter.VARIABLES, TypeSelector.alwaysTrue)
        // LinkedHashSet keeps descriptor order and drops repeated names.
        val set = LinkedHashSet<ContactFilter>()

        for (obj in descriptors) {
            if (obj is g) {
                set.add(obj.name)
            }
        }

        return set
    }

    override fun getContributedVariables(
        name: ContactFilter,
        location: NoLookupLocation
    ): Collection<out PropertyDescriptorExt> {
        return emptyList()
    }

    override fun getFunctionNames(): Set<ContactFilter> {
        val descriptors = getContributedDescriptors(KindFilter.FUNCTIONS, TypeSelector.alwaysTrue)
        val set = LinkedHashSet<ContactFilter>()

        for (obj in descriptors) {
            if (obj is g) {
                set.add(obj.name)
            }
        }

        return set
    }

    override fun getContributedFunctions(
        name: ContactFilter,
        location: NoLookupLocation
    ): Collection<out g> {
        return emptyList()
    }

    override fun getContributedClassifier(
        name: ContactFilter,
        location: NoLookupLocation
    ): BodyNode? {
        return null
    }

    override fun getContributedDescriptors(
        kindFilter: KindFilter,
        nameFilter: ActionCallback<in ContactFilter, Boolean>
    ): Collection<NamedVisitable> {
        return emptyList()
    }

    override fun getClassifierNames(): Set<ContactFilter>? {
        return null
    }
}
