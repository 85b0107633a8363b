package unnamed

import com.android.volley.Response
import kotlinx.coroutines.channels.SendChannel

/**
 * The pages of a directory source's contacts (DirectoryContactsManager.getDirectoryContacts), one
 * listener for all of them: each page's contacts join those of the pages before, in this
 * listener's list, and the whole list so far is sent; then next hears of the page.
 */
class DirectoryContactsPageListener(
    private val channel: SendChannel<List<DirectoryContact>>,
    private val next: (page: DirectoryContact, gathered: Int) -> Unit
) : Response.Listener<DirectoryContact> {
    private val contacts = ArrayList<DirectoryContact>()

    override fun onResponse(response: DirectoryContact) {
        contacts.addAll(response.contacts)
        channel.trySend(contacts.toList())
        next(response, contacts.size)
    }
}
