package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Each lambda is created once and shared by every use.
 */
object ComposableSingletons2 {
    @JvmField
    val firstLambda = ComposableLambdaImpl(606945271, ComposableContentLambda(0), false)

    @JvmField
    val secondLambda = ComposableLambdaImpl(427805408, ComposableItemLambda(), false)

    @JvmField
    val thirdLambda = ComposableLambdaImpl(-1139721682, ComposableSwitchLambda(1, 0.toByte()), false)
}
