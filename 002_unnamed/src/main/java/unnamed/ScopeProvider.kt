/*
 * Scope node that exposes its source path; both list results are List<Nothing>, so they can only
 * be empty.
 */
package unnamed

interface ScopeProvider : ScopeNode {
    fun getSourceElement(): NodePath
    fun getSubstitutedDescriptors(function: UnaryFunction<*, *>): List<Nothing>

    fun getContributedFunctions(): List<Nothing>
}
