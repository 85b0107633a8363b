/*
 * Creates five composable lambda instances once, as static fields, each from a fixed integer key,
 * tracking turned off and its own block object, so every reader of a field shares one instance.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons3 {
    @JvmField
    val lambda1 = composableLambdaInstance(1277922692, false, ContentBlocks(0))

    @JvmField
    val lambda2 = composableLambdaInstance(-4599270, false, SlotBlocks(0))

    @JvmField
    val lambda3 = composableLambdaInstance(-1505932461, false, PlainBlock())

    @JvmField
    val lambda4 = composableLambdaInstance(175310986, false, SimpleBlock())

    @JvmField
    val lambda5 = composableLambdaInstance(-2058167392, false, SharedBlocks(2, 0.toByte()))
}
