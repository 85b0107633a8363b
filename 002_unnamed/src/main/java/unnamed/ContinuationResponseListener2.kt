/*
 * Bridges a Volley success callback to a coroutine: it logs the response together with the
 * address, then resumes the waiting continuation with true.
 */
package unnamed

import android.util.Log
import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationResponseListener2<T>(
    private val address: String,
    private val continuation: Continuation<Boolean>
) : Response.Listener<Any?> {

    override fun onResponse(result: Any?) {
        // Throws ClassCastException if anything but a String arrives, before logging or resuming.
        result as String
        AppLogger.log(
            Log.DEBUG, "AddressBookManager",
            GeneralUtils.concatFour(
                "changeAddressBookSettings success ",
                result,
                " -> ",
                address
            )
        )
        continuation.resume(true)
    }
}
