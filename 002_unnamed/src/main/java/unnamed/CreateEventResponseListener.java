package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

public final class CreateEventResponseListener implements Response.Listener<JSONObject> {
	public final CancellableEmitter emitter;

	public CreateEventResponseListener(CancellableEmitter emitter) {
		this.emitter = emitter;
	}

	@Override
	public final void onResponse(JSONObject response) {
		ResultObserver2 emit = emitter;
		// A null response completes the stream without emitting a value.
		if (response != null) {
			AppLogger.log(4, "EventsManager", " createdEvent " + response);
			emit.onNext(response);
		}
		emit.onComplete();
	}
}
