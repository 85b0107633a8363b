package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Each entry is built once and reused for the life of the process. Each pairs a fixed integer key
 * with its lambda body.
 */
object ComposableLambdas {
        val contentLambda1: ComposableLambdaImpl = ComposableLambdaImpl(-1987625208, StatefulLambda(1, 0.toByte()), false)
        val contentLambda2: ComposableLambdaImpl = ComposableLambdaImpl(1515150470, ChatComposeLambda(2, 0.toByte()), false)
        val contentLambda3: ComposableLambdaImpl = ComposableLambdaImpl(-1963419077, ComposeLambda1(), false)
        val contentLambda4: ComposableLambdaImpl = ComposableLambdaImpl(1957069375, ComposeContentLambda3(1), false)
        val contentLambda5: ComposableLambdaImpl = ComposableLambdaImpl(-1388657767, DialogContent(), false)
        val contentLambda6: ComposableLambdaImpl = ComposableLambdaImpl(1520107714, ComposeLambda2(0), false)
        val contentLambda7: ComposableLambdaImpl = ComposableLambdaImpl(-683482657, ComposeLambda4(0), false)
    }
