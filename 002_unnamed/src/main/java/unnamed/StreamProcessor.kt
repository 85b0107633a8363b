package unnamed

/**
 * An abstract stream processor class.
 *
 * @param Input The input type.
 * @param Output The output type.
 */
abstract class StreamProcessor<Input, InputChannel : StreamChannel, Output, OutputChannel : StreamChannel>(kind: Int) :
    ChannelHandler<Input, Output>(kind) {

    /**
     * Passes the input item on when [mode] is set and returns the current result.
     *
     * @param input The input item.
     * @param mode Whether the item is handled.
     * @return The result of the stream processor.
     */

    final override fun transform(input: StreamSignal.Item<Input>, mode: Boolean): StreamSignal<Output> {
        // When mode is false the item is dropped, yet the current result is still returned.
        if (mode) {
            // Only a StreamSignal.SentItem goes to onItemSent; every other item goes to
            // onItemReceived.
            val isSent = input is StreamSignal.SentItem
            val value = input.value
            if (isSent) onItemSent(value) else onItemReceived(value)
        }

        // Read after the callbacks, so it reflects the item just handled.
        return result
    }

    /**
     * Called when an item is received.
     *
     * @param input The input item.
     */
    abstract fun onItemReceived(input: Input)

    /**
     * Called when an item is sent.
     *
     * @param input The input item.
     */
    abstract fun onItemSent(input: Input)

    /**
     * Gets the result of the stream processor.
     *
     * @return The result of the stream processor.
     */
    abstract val result: StreamSignal<Output>
}
