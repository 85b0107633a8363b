/*
 * Turns a successful Volley JSON response for event creation into Rx emissions: the created event
 * is logged and emitted, then the stream completes.
 */
package unnamed;

import io.reactivex.rxjava3.core.Emitter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Response;

import org.json.JSONObject;

public final class CreateEventResponseListener implements Response.Listener<JSONObject> {
	public final ObservableEmitter emitter;

	public CreateEventResponseListener(ObservableEmitter emitter) {
		this.emitter = emitter;
	}

	@Override
	public final void onResponse(JSONObject response) {
		Emitter emit = emitter;
		if (response != null) {
			AppLogger.log(4, "EventsManager", " createdEvent " + response);
			emit.onNext(response);
		}
		// Completion happens even for a null response, so the observable may finish without
		// emitting anything.
		emit.onComplete();
	}
}
