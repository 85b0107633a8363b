/*
 * Builds chained request records, each with a fresh id and a timestamp.
 */
package unnamed

import java.util.Locale

class RequestIdFactory constructor(val clock: Provider4, val idSource: IdSource) {

    /**
     * The index is previous.index plus one, or 0 for a first record or a null index. The chain id
     * is inherited, so a first record starts a chain named by its own id.
     */
    fun createRecord(previous: RequestRecord?): RequestRecord {
        // Drops hyphens and lowercases with Locale.ROOT, so the id does not depend on the device
        // language. For example, AB-CD becomes abcd.
        val id = idSource.next().toString().replace("-", "").lowercase(Locale.ROOT)
        return RequestRecord(
                previous?.index?.inc() ?: 0,
                id,
                previous?.chainId ?: id,
                clock.get().time
        )
    }
}
