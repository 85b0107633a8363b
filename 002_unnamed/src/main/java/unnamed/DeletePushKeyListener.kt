package unnamed

import com.android.volley.VolleyError
import com.android.volley.d

class DeletePushKeyListener(val continuation: PendingContinuation<Boolean>) : d.a {
    override fun onErrorResponse(error: VolleyError?) {
        AppLog.error("PushGatewayManager", "deletePushKey error " + VolleyErrors.describe(error))
        // The error is always logged, but the continuation resumes with false only when error is
        // non-null.
        if (error != null) {
            val result = Result.success(false)
            continuation.resumeWith(result)
        }
    }
}
