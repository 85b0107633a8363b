/*
 * Stores SessionData as UTF-8 JSON text through the default JsonFormat, reading the whole stream
 * before decoding it.
 */
package unnamed

import androidx.datastore.core.CorruptionException

import java.io.FileInputStream

/**
 * Serializer that handles [SessionData]
 * */
class SessionSerializer(val delegate: RequestIdFactory): Serializer<SessionData> {
    /**
     * This is a getter, so each read builds a fresh record through the delegate, with two nulls.
     */
    override val defaultValue: SessionData
        get() = SessionData(delegate.createRecord(null), null, null)
    override fun readFrom(input: FileInputStream): SessionData {
        try { return JsonFormat.Default.decodeFromString(SessionData.serializer(), String(input.readBytes(), Charsets.UTF_8)) }
        catch (exception: Exception) {
            // Any read or parse failure becomes a CorruptionException, which DataStore treats as
            // corrupt data rather than as a generic error.
            throw CorruptionException("Cannot parse session data", exception)
        }
    }

    override fun writeTo(t: SessionData, output: OutputChannel) {
        output.stream.write(JsonFormat.Default.encodeToString(SessionData.serializer(), t).toByteArray(Charsets.UTF_8))
    }
}
