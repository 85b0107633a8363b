package unnamed

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlinx.coroutines.channels.SendChannel

/**
 * A failed page of a directory source's contacts (DirectoryContactsManager.getDirectoryContacts):
 * logged, then an empty list is sent, so the consumer always gets a result and keeps no partial
 * directory, and the contacts end there.
 */
class DirectoryContactsPageErrorListener(
    private val channel: SendChannel<List<DirectoryContact>>
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        if (error != null) {
            AppLogger.log(3, "DirectoryContactsManager",
                "getDirectoryContacts error: " + VolleyErrorMessages.statusCode(error) + ", " + VolleyErrorMessages.describe(error))
        }
        channel.trySend(emptyList())
        channel.close()
    }
}
