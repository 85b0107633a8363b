package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.g
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

/**
 * Scope that forwards every lookup to [delegate].
 */
abstract class DelegatingMemberScope : DeclarationScope {
    /**
     * All lookups go to this scope. Name-set and classifier lookups are final, so subclasses may
     * only override variable, function and descriptor lookups.
     */
    abstract val delegate: DeclarationScope

    final override fun getClassifierNames(): Set<DeclarationName> {
        return delegate.getClassifierNames()
    }

    override fun getContributedVariables(mn: DeclarationName, location: NoLookupLocation): Collection<VariableDeclaration> {
        return delegate.getContributedVariables(mn, location)
    }

    final override fun getFunctionNames(): Set<DeclarationName> {
        return delegate.getFunctionNames()
    }

    override fun getContributedFunctions(mn: DeclarationName, location: NoLookupLocation): Collection<g> {
        return delegate.getContributedFunctions(mn, location)
    }

    final override fun getContributedClassifier(mn: DeclarationName, location: NoLookupLocation): ClassifierDeclaration? {
        return delegate.getContributedClassifier(mn, location)
    }

    override fun getContributedDescriptors(gq: DeclarationKindFilter, fu: (DeclarationName) -> Boolean): Collection<Declaration> {
        return delegate.getContributedDescriptors(gq, fu)
    }

    final override fun getVariableNames(): Set<DeclarationName> {
        return delegate.getVariableNames()
    }

    /**
     * Follows a chain of delegating scopes to the first non-delegating one. For A → B → C, where C
     * is not delegating, the result is C. The chain must not loop back on itself.
     */
    fun getRootScope(): DeclarationScope {
        if (delegate is DelegatingMemberScope) {
            val sc = delegate
            return (sc as DelegatingMemberScope).getRootScope()
        }
        return delegate
    }
}
