/*
 * Builds once, when first used, an int table indexed by KVariance ordinal. Slots the init block
 * does not fill stay 0.
 */
package unnamed

import kotlin.reflect.KVariance

// Maps KVariance ordinals to the case numbers used by switches over them.
object KVarianceSwitchMap {
    @JvmField
    val `$SwitchMap$kotlin$reflect$KVariance`: IntArray

    init {
        // The table is sized from the enum's values at run time, so every ordinal is a valid
        // index.
        val map = IntArray(KVariance.values().size)
        // Each store is guarded on its own, so a missing constant, reported as NoSuchFieldError,
        // leaves only its own slot at 0.
        try {
            map[KVariance.INVARIANT.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[KVariance.IN.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[KVariance.OUT.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        `$SwitchMap$kotlin$reflect$KVariance` = map
    }
}
