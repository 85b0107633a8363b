/*
 * Gathers descriptors reported during override resolution into the shared list. Each one passes
 * through OverridingUtil.r with null before being appended. A conflict between two descriptors
 * aborts with an IllegalStateException naming the scope's owner and both descriptors.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil

class DescriptorCollector(@JvmField val descriptors: ArrayList<ScopeMember>, @JvmField val scope: ClassScope) : OverrideHandler() {
    override fun setDescriptor(descriptor: CallableMemberDescriptor) {
        OverridingUtil.r(descriptor, null)
        descriptors.add(descriptor)
    }

    override fun copyDescriptor(first: CallableMemberDescriptor, second: CallableMemberDescriptor) {
        throw IllegalStateException(
            "Conflict in scope of " + scope.owner + ": " + first + " vs " + second,
        )
    }
}
