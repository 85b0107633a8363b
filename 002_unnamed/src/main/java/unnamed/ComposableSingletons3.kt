package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Each lambda is created once at class load and reused, so all callers share the same instances.
 */
object ComposableSingletons3 {
    @JvmField
    val lambda1 = ComposableLambdaImpl(1277922692, ContentBlocks(0), false)

    @JvmField
    val lambda2 = ComposableLambdaImpl(-4599270, SlotBlocks(0), false)

    @JvmField
    val lambda3 = ComposableLambdaImpl(-1505932461, PlainBlock(), false)

    @JvmField
    val lambda4 = ComposableLambdaImpl(175310986, SimpleBlock(), false)

    @JvmField
    val lambda5 = ComposableLambdaImpl(-2058167392, SharedBlocks(2, 0.toByte()), false)
}
