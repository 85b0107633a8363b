/*
 * A member scope that answers every lookup by passing the same arguments to the scope a subclass
 * supplies as delegate and returning its result unchanged. The name-set queries and the classifier
 * lookup are final, so subclasses can only override variable, function and descriptor lookups.
 * getRootScope walks down through chains of such scopes to the first one that does its own
 * lookups.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope


/**
 * Scope that forwards every lookup to [delegate].
 */
abstract class DelegatingMemberScope : MemberScope {
    /**
     * Read again on every call, so a subclass whose getter returns a different scope later
     * redirects all later lookups.
     */
    abstract val delegate: MemberScope

    final override fun getClassifierNames(): Set<Name>? {
        return delegate.getClassifierNames()
    }

    override fun getContributedVariables(mn: Name, location: LookupLocation): Collection<PropertyDescriptor> {
        return delegate.getContributedVariables(mn, location)
    }

    final override fun getFunctionNames(): Set<Name> {
        return delegate.getFunctionNames()
    }

    override fun getContributedFunctions(mn: Name, location: LookupLocation): Collection<SimpleFunctionDescriptor> {
        return delegate.getContributedFunctions(mn, location)
    }

    final override fun getContributedClassifier(mn: Name, location: LookupLocation): ClassifierDescriptor? {
        return delegate.getContributedClassifier(mn, location)
    }

    override fun getContributedDescriptors(gq: DescriptorKindFilter, fu: (Name) -> Boolean): Collection<DeclarationDescriptor> {
        return delegate.getContributedDescriptors(gq, fu)
    }

    final override fun getVariableNames(): Set<Name> {
        return delegate.getVariableNames()
    }

    /**
     * Recurses while the delegate is itself a DelegatingMemberScope; for A delegating to B
     * delegating to a plain scope C, A.getRootScope() returns C.
     */
    fun getRootScope(): MemberScope {
        if (delegate is DelegatingMemberScope) {
            // The delegate is read into a local once, so the cast and the recursive call act on
            // the same scope.
            val sc = delegate
            return (sc as DelegatingMemberScope).getRootScope()
        }
        return delegate
    }
}
