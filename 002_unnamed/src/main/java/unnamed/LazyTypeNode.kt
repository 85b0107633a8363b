/*
 * A type node whose real type is computed only on first use. The computation runs through the
 * storage context's lazy value, and every forwarded property reads the computed delegate, so
 * touching any of them forces it. refine wraps the work in another lazy node instead of computing
 * now, and toString avoids forcing the computation.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue

class LazyTypeNode(
    @JvmField val storageManager: StorageContext,
    @JvmField val computation: Lambda0<out TypeNode>
) : TypeNode() {
    @JvmField
    val lazyValue: NotNullLazyValue<TypeNode> = storageManager.createLazyValue(computation)

    val delegate: TypeNode get() = lazyValue.invoke()

    override val builtIns: TypeMembers get() = delegate.builtIns
    override val constructor: TypeExtras get() = delegate.constructor
    override val arguments: List<*> get() = delegate.arguments
    override val isMarkedNullable: Boolean get() = delegate.isMarkedNullable
    override val memberScope: TypeHead get() = delegate.memberScope

    override val baseType: ResolvedTypeNode
        get() {
            var current = delegate
            // Nested lazy nodes are unwrapped one by one, forcing each computation, and the final
            // node must be a ResolvedTypeNode or the cast throws.
            while (current is LazyTypeNode) {
                current = current.delegate
            }
            return current as ResolvedTypeNode
        }

    override fun refine(refiner: kotlin.reflect.jvm.internal.impl.types.checker.c): TypeNode {
        return LazyTypeNode(storageManager, RefineLambda(3, refiner, this))
    }

    fun isComputed(): Boolean {
        return lazyValue.isComputed()
    }

    override fun toString(): String {
        return if (!isComputed()) "<Not computed yet>" else delegate.toString()
    }
}
