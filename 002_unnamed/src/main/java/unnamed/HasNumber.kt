package unnamed

/**
 * Requires implementers to expose one read-only Int property named number.
 */
interface HasNumber {
    val number: Int
}
