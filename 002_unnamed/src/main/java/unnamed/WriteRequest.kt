/*
 * Plain holder of a ByteBuffer, a Long position and a Boolean-taking callback.
 */
package unnamed

import java.nio.ByteBuffer

open class WriteRequest(val buffer: ByteBuffer, val position: Long, val callback: Function1<Boolean, Unit>)
