/*
 * Holds three ComposableLambda instances, each built once when the object first loads by
 * composableLambdaInstance from a fixed integer key, tracking flag false and a lambda body.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas2 {
    @JvmField
    val primaryLambda: ComposableLambda = composableLambdaInstance(1693947399, false, ComposeLambda1(1))

    @JvmField
    val secondaryLambda: ComposableLambda = composableLambdaInstance(1210552773, false, ComposeLambda2(1))

    @JvmField
    val tertiaryLambda: ComposableLambda = composableLambdaInstance(727158147, false, ComposeLambda3())
}
