/*
 * Gives each calling thread its own Random through RandomThreadLocal.
 */
package unnamed

import java.util.Random

class RandomProvider : PlatformRandomBase() {

    val threadLocalRandom = RandomThreadLocal()

    override fun getRandom(): Random = threadLocalRandom.get()
}
