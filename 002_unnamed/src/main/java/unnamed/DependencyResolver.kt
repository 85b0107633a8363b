package unnamed

import java.util.ArrayList

interface DependencyResolver : ContactSource {
    fun isResolvable(declaration: NodePath): Boolean
    /**
     * Adds results to the given list rather than returning a new one.
     */
    fun collect(declaration: NodePath, list: ArrayList<Any?>)
}
