/*
 * Extends the reflection metadata BinaryVersion with a reader that builds a version from a stream,
 * and holds a shared current version with components 1, 0 and 7.
 */
package unnamed

import java.io.DataInputStream
import java.io.InputStream

 class BinaryVersion(vararg numbers: Int) : kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion(*numbers) {
    object Reader2 {

        @JvmStatic
        fun read(stream: InputStream): BinaryVersion {

            val dataInputStream = DataInputStream(stream)

            // The stream must hold a big-endian int count followed by that many int components. A
            // count of zero or below gives an empty version, and a stream that ends early makes
            // readInt throw EOFException.
            val counts = dataInputStream.readInt()
            val numbers = mutableListOf<Int>()

            for (i in 1..counts) {
                numbers.add(dataInputStream.readInt())

            }

            return BinaryVersion(*numbers.toIntArray())
        }
    }


    companion object {
         @JvmField
         val CURRENT = BinaryVersion(1,0,7)

         init {
             // An empty version is built here but not kept.
             BinaryVersion()
         }
    }


}
