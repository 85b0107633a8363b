/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once by reflection and
 * keeps the Method for callers to invoke. The field is null if the lookup fails.
 */
package unnamed

import java.lang.reflect.Method
import java.util.concurrent.ScheduledThreadPoolExecutor

@Suppress("MemberVisibilityCanBePrivate")
object RemoveOnCancelPolicyHolder {
    @JvmField
    val setRemoveOnCancelPolicyMethod: Method? = runCatching {
        ScheduledThreadPoolExecutor::class.java.getMethod(
            "setRemoveOnCancelPolicy", java.lang.Boolean.TYPE
        )
    }.getOrNull()
}
