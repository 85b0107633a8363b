package unnamed

import com.android.volley.VolleyError

/** Keeps the given count on a 409 (conflict) response and falls back to [ContactsRetryViewModel.maxRetries] otherwise. */
class ConflictStatusFunction(val config: ContactsRetryViewModel) :
    ThrowingBiFunction<Throwable, Int, Int> {

    /**
     * Throws ClassCastException for a Throwable that is not a VolleyError. A missing network
     * response counts as not 409, so maxRetries is returned.
     */
    override fun apply(error: Throwable, retryCount: Int): Int =
        if ((error as VolleyError).networkResponse?.statusCode != 409) {
            config.maxRetries
        } else {
            retryCount
        }
}
