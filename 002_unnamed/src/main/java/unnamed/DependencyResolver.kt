/*
 * ContactSource that checks whether an FqName resolves and gathers its results into a supplied
 * list.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName

import java.util.ArrayList

interface DependencyResolver : ContactSource {
    fun isResolvable(declaration: FqName): Boolean
    fun collect(declaration: FqName, list: ArrayList<Any?>)
}
