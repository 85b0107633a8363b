/*
 * Wraps a serial descriptor and delegates everything to it except the serial name, which gains an
 * "Array" suffix, so "Int" becomes "IntArray".
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class ArrayNameDescriptor(sourced: SerialDescriptor) : SerialDescriptor by sourced {
    override val serialName = sourced.serialName + "Array"

}
