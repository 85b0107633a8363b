/*
 * A kotlinx Decoder and CompositeDecoder that also returns a JsonElement from state().
 */
package unnamed

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonElement

interface SessionStateHolder : Decoder, CompositeDecoder {
    fun state(): JsonElement
}
