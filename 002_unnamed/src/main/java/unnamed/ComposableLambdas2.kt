package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Held in static fields so each composable lambda is allocated once and reused across
 * compositions.
 */
object ComposableLambdas2 {
    @JvmField
    val primaryLambda: ComposableLambdaImpl = ComposableLambdaImpl(
        1693947399,
        ComposeLambda1(1),
        false,
    )

    @JvmField
    val secondaryLambda: ComposableLambdaImpl = ComposableLambdaImpl(
        1210552773,
        ComposeLambda2(1),
        false,
    )

    @JvmField
    val tertiaryLambda: ComposableLambdaImpl = ComposableLambdaImpl(
        727158147,
        ComposeLambda3(),
        false,
    )
}
