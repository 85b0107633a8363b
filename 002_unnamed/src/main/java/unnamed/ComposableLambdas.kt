/*
 * Holds seven composable lambdas as shared singletons. Each is built once with
 * composableLambdaInstance from a fixed key, false for tracked, and its content object. Reading a
 * property returns the same instance every time.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas {
        val contentLambda1: ComposableLambda = composableLambdaInstance(-1987625208, false, StatefulLambda(1, 0.toByte()))
        val contentLambda2: ComposableLambda = composableLambdaInstance(1515150470, false, ChatComposeLambda(2, 0.toByte()))
        val contentLambda3: ComposableLambda = composableLambdaInstance(-1963419077, false, ComposeLambda1())
        val contentLambda4: ComposableLambda = composableLambdaInstance(1957069375, false, ComposeContentLambda3(1))
        val contentLambda5: ComposableLambda = composableLambdaInstance(-1388657767, false, DialogContent())
        val contentLambda6: ComposableLambda = composableLambdaInstance(1520107714, false, ComposeLambda2(0))
        val contentLambda7: ComposableLambda = composableLambdaInstance(-683482657, false, ComposeLambda4(0))
    }
