/*
 * Holds three composable lambda instances, created once when the class loads, each under a fixed
 * integer key and created untracked, for reuse by composition code.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons2 {
    @JvmField
    val firstLambda = composableLambdaInstance(606945271, false, ComposableContentLambda(0))

    @JvmField
    val secondLambda = composableLambdaInstance(427805408, false, ComposableItemLambda())

    @JvmField
    val thirdLambda = composableLambdaInstance(-1139721682, false, ComposableSwitchLambda(1, 0.toByte()))
}
