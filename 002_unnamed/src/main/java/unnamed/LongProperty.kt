package unnamed

interface LongProperty : ReadableState<Long>, WritableState<Long> {
  /**
   * value maps onto readLong and writeLong, so implementers supply only those two.
   */
  override var value: Long
    get() = readLong()
    set(value) {
      writeLong(value)
    }

  fun readLong(): Long

  fun writeLong(value: Long)
}
