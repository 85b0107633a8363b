/*
 * Passes a failed event-creation request into an Rx observable, logging the error message first.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class CreateEventErrorListener implements Response.ErrorListener {
	public final ObservableEmitter emitter;

	public CreateEventErrorListener(ObservableEmitter emitter) {
		this.emitter = emitter;
	}

	@Override
	public final void onErrorResponse(VolleyError it) {
		if (it != null) {
			AppLogger.error("EventsManager", "error createEvent " + it.getMessage());
		}
		boolean parseError = it instanceof ParseError;
		ObservableEmitter emit = emitter;
		// A Volley ParseError, such as a response body that cannot be parsed as JSON, ends the
		// stream normally instead of failing it.
		if (parseError) {
			emit.onComplete();
			return;
		}
		// Other errors are delivered only while the subscriber is still attached.
		if (!emit.isDisposed()) {
			emit.onError(it);
		}
	}
}
