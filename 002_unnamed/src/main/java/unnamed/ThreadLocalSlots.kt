/*
 * Holds one integer slot index, set to zero when the object initializes.
 */
package unnamed

object ThreadLocalSlots {
    @JvmField
    val defaultSlot: Int

    init {
        defaultSlot = 0
        val locals = arrayOfNulls<ThreadLocal<Any>>(4)
        for (i in 0 until 4) {
            locals[i] = ThreadLocal()
        }
    }
}
