/*
 * Runs each time its observable is subscribed and sends the stored event JSON as a new Volley
 * request. The response and error listener classes feed the reply back into the same emitter.
 * Because of this, every subscription sends its own request.
 */
package unnamed;

import com.android.volley.RequestQueue;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import com.android.volley.Request;

import org.json.JSONObject;

public final class EventCreator implements ObservableOnSubscribe<JSONObject> {
	public final VolleyManager manager;
	public final String event;

	public EventCreator(VolleyManager manager, String event) {
		this.manager = manager;
		this.event = event;
	}

	@Override
	public final void subscribe(ObservableEmitter<JSONObject> emitter) throws Exception {
		String url = VolleyManager.ServiceUrls.buildUri().toString();
		String event = this.event;
		AppLogger.log(4, "EventsManager", " createEvent ".concat(event));
		// Method 1 is Volley's POST. If the event string is not valid JSON, new JSONObject throws
		// JSONException, which RxJava delivers as an error because subscribe may throw.
		Request newlyCreatedEventRequest = new com.android.volley.toolbox.JsonObjectRequest(1, url, new JSONObject(event), new CreateEventResponseListener(emitter), new CreateEventErrorListener(emitter));
		VolleyManager manager = this.manager;
		// The retry policy is set before the request is queued. The queue is taken from the
		// manager viewed as a Pair2, as its second element.
		newlyCreatedEventRequest.setRetryPolicy(VolleyManager.defaultRetryPolicy(manager));
		((RequestQueue) ((Pair2) manager).second).add(newlyCreatedEventRequest);
	}
}
