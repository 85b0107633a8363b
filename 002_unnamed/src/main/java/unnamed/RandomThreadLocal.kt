/*
 * Each thread gets a new java.util.Random on its first get().
 */
package unnamed

import java.util.Random

class RandomThreadLocal : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
