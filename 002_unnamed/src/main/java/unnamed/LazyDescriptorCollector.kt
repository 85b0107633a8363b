/*
 * Graph-walk handler that checks the dispatchReceiver of each visited node other than
 * moduleDescriptor. Matching receivers are run through mapper, and the results are added to the
 * shared collected set.
 */
package unnamed

class LazyDescriptorCollector(
    val moduleDescriptor: DescriptorNode,
    val collected: MutableSet<Any>,
    val mapper: (DescriptorScope) -> Collection<Any>
) : GraphWalk.NodeHandler<DescriptorNode, Unit>() {

    override fun visit(current: DescriptorNode): Boolean {
        // The root node is always descended into, and its receiver is never checked.
        if (current !== moduleDescriptor) {
            val containing = current.dispatchReceiver
            // Matching scopes are collected and their subtree is not descended into.
            if (containing is kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.c) {
                val result = mapper.invoke(containing)
                collected.addAll(result)
                return false
            }
        }
        return true
    }

    override fun result() = Unit
}
