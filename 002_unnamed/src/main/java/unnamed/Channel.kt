package unnamed

/**
 * A shared data type for all channels
 */
interface Channel<E> : SendChannel<E>, ReceiveChannel<E> {
    companion object Defaults {
        /**
         * Default buffer capacity, configurable through a system property.
         */
        internal val DEFAULT_BUFFER_SIZE = run {
            // Defaults to 64, bounded to 1..2147483646, so toInt() never overflows.
            ComposeSlots.systemProp(
                64L,
                1L,
                2147483646L,
                "kotlinx.coroutines.channels.defaultBuffer"
            ).toInt()
        }
    }
}
