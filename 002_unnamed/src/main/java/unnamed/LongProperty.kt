/*
 * Long state whose value getter and setter forward to readLong and writeLong, which implementers
 * supply.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

interface LongProperty : State<Long>, MutableState<Long> {
  override var value: Long
    get() = readLong()
    set(value) {
      writeLong(value)
    }

  fun readLong(): Long

  fun writeLong(value: Long)
}
