/*
 * Stores SessionConfigs as JSON text in Encodings.DEFAULT; the default value has every field null.
 * Any read or parse failure is rethrown as a DataStore CorruptionException that wraps the cause,
 * so DataStore treats the file as corrupt.
 */
package unnamed

import androidx.datastore.core.CorruptionException

import java.io.FileInputStream

object SessionConfigsSerializer : StoreSerializer<SessionConfigs> {
    val defaultConfigs = SessionConfigs(null, null, null, null, null)

    override fun defaultValue(): SessionConfigs = defaultConfigs

    override fun writeTo(value: SessionConfigs, sink: OutputSink): Unit {
        val bytes = JsonFormat.Default.encodeToString(SessionConfigs.serializer(), value)
            .toByteArray(Encodings.DEFAULT)
        sink.stream.write(bytes)
    }

    override fun readFrom(stream: FileInputStream): SessionConfigs {
        try {
            val json = JsonFormat.Default
            val text = String(StreamUtils.readAll(stream), Encodings.DEFAULT)
            return json.decodeFromString(SessionConfigs.serializer(), text)
        } catch (e: Exception) {
            throw CorruptionException("Cannot parse session configs", e)
        }
    }
}
