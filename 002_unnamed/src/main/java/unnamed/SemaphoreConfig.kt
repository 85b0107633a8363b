/*
 * Holds tuning values read through systemProp under kotlinx.coroutines semaphore property names,
 * plus four named marker objects.
 */
package unnamed

object SemaphoreConfig {

    @JvmField val maxSpinCycles = systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles")

    /**
     * Four separate AppServiceAdapter instances, each built from its own label.
     */
    @JvmField val PERMIT = AppServiceAdapter("PERMIT")
    @JvmField val TAKEN = AppServiceAdapter("TAKEN")
    @JvmField val BROKEN = AppServiceAdapter("BROKEN")
    @JvmField val CANCELLED = AppServiceAdapter("CANCELLED")

    @JvmField val segmentSize = systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize")
}
