package unnamed

/**
 * Discards every emitted value; emit returns at once without suspending.
 */
object NoOpCollector : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
