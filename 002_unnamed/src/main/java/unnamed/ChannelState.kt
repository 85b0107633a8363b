/*
 * Adapts four untyped slots to ExpressionFactory by casting on each access: default yields the
 * channel as a BufferedChannel, and each create method returns its slot as a ComposableFunction2.
 * A mistyped slot fails when read, not at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.channels.BufferedChannel

class ChannelState(val channel: Any?, val receiveSlot: Any?, val selectSlot: Any?, val awaitSlot: Any?) :
    ExpressionFactory {
    override val default: Any
        get() = channel as BufferedChannel<*>

    override fun createOnReceive(): ComposableFunction2<Any, Any> =
        receiveSlot as ComposableFunction2<Any, Any>

    override fun createOnAwait(): ComposableFunction2<Any, Any> =
        awaitSlot as ComposableFunction2<Any, Any>

    override fun createOnSelect(): ComposableFunction2<Any, Any> =
        selectSlot as ComposableFunction2<Any, Any>
}
