package unnamed;

import com.android.volley.VolleyError;

/**
 * Keeps the given value when the error is an HTTP 409 conflict; otherwise returns 5.
 */
public final class ConflictStatusMapper implements ThrowingBiFunction {

	@Override
	public final Object apply(Object error, Object fallback) throws Throwable {
		Throwable th = (Throwable) error;
		Integer num = (Integer) fallback;
		VolleyError volleyError = (VolleyError) th;
		// A null error or a missing network response also falls through to 5.
		if (volleyError != null) {
			com.android.volley.NetworkResponse networkResponse = volleyError.networkResponse;
			if (networkResponse != null && networkResponse.statusCode == 409) {
				return num;
			}
		}
		return 5;
	}
}
