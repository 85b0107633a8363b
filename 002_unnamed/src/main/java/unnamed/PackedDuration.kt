package unnamed

/**
 * Splits value by 10, e.g. 1234 gives 123 and 4; -17 gives -1 and -7.
 */
class PackedDuration(value: Long, flag: Boolean) {
    /**
     * The value divided by 10.
     * */
    @JvmField
    val quotient: Long = value / 10

    /**
     * The remainder of the value divided by 10.
     * */
    @JvmField
    val remainder: Long = value % 10

    companion object {
        @JvmField
        val MAX_VALUE = PackedDuration(4611686018427387903L, true)
    }
}
