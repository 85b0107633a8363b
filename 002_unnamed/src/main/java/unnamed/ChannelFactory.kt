/*
 * Turns a kotlinx Channel capacity constant and an overflow policy into a concrete channel. When
 * senders should suspend it builds a BufferedChannel, and when elements should be dropped it
 * builds an OverflowChannel.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel

/**
 * Создаёт канал с заданной емкостью и стратегией при заполнении.
 */
public object ChannelFactory {
    @Suppress("FunctionName")
    @JvmStatic
    public fun <E> createChannel(capacity: Int=Channel.RENDEZVOUS, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): BufferedChannel<E> =
        when (capacity) {
            // A rendezvous channel has no slot to drop from, so a drop policy gets a one-slot
            // OverflowChannel instead. For example, (RENDEZVOUS, DROP_LATEST) becomes
            // OverflowChannel(1, DROP_LATEST).
            Channel.RENDEZVOUS -> {
                if (onBufferOverflow == BufferOverflow.SUSPEND)
                    BufferedChannel<E>(
                        Channel.RENDEZVOUS
                    )
                else
                    OverflowChannel<E>(1, onBufferOverflow)
            }
            Channel.CONFLATED -> {
                // CONFLATED keeps only the newest element through a one-slot DROP_OLDEST buffer;
                // passing any explicit drop policy throws IllegalArgumentException.
                require(onBufferOverflow == BufferOverflow.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
                OverflowChannel<E>(
                    1,
                    BufferOverflow.DROP_OLDEST
                )
            }
            Channel.UNLIMITED -> BufferedChannel(
                Channel.UNLIMITED
            ) // onBufferOverflow is ignored here
            // With SUSPEND the capacity comes from ChannelDefaults.defaultCapacity; with a drop
            // policy it is one slot.
            Channel.BUFFERED -> {
                if (onBufferOverflow == BufferOverflow.SUSPEND)
                    BufferedChannel<E>(
                        ChannelDefaults.defaultCapacity
                    )
                else
                    OverflowChannel<E>(
                        1,
                        onBufferOverflow
                    )
            }
            else -> {
                // Any other capacity is passed through unchanged, so (5, DROP_OLDEST) becomes
                // OverflowChannel(5, DROP_OLDEST).
                if (onBufferOverflow == BufferOverflow.SUSPEND)
                    BufferedChannel<E>(
                        capacity
                    )
                else
                    OverflowChannel<E>(
                        capacity,
                        onBufferOverflow
                    )
            }
        }
}
