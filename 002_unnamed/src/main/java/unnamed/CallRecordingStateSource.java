/*
 * Sends a call-recording state update as a Volley POST when an Observable is subscribed, and
 * relays the reply through the emitter. The URL is the recording "update" path with the recording
 * id appended, plus an optional action query parameter. RecordingResponseListener and
 * RecordingErrorListener then push the JSON reply or the error to that same emitter.
 */
package unnamed;

import com.android.volley.RequestQueue;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import android.net.Uri;

import com.evrizo.mobile.android.rx.services.calls.model.CallRecordingDTO;

import org.json.JSONObject;

public final class CallRecordingStateSource implements ObservableOnSubscribe<JSONObject> {
    public final CallRecordingManager manager;
    public final String recordingId;
    public final CallRecordingDTO.CallReordingActions[] actions;


    @Override
    public final void subscribe(ObservableEmitter<JSONObject> emitter) {
        // The URL is built fresh on each subscribe, so every subscriber sends its own request.
        Uri uri = CallRecordingManager.urlBuilder.buildRecordingUrl("update").buildUpon().appendPath(this.recordingId).build();
        // Only the first action is sent; with an empty array the request goes out with no action
        // parameter.
        if (this.actions.length > 0) {
            String value = this.actions[0].name();
            uri = uri.buildUpon().appendQueryParameter("action",value).build();
            AppLogger.log(3, "CallsManager", "setCallRecordingState request recording id : " + this.recordingId + " , " + value);
        }
        // Method 1 is POST in Volley, and the body is an empty JSON object.
        com.android.volley.toolbox.JsonObjectRequest faceBookGraphJSONObjectRequest = new com.android.volley.toolbox.JsonObjectRequest(1,uri.toString(), new JSONObject(), new RecordingResponseListener(emitter), new RecordingErrorListener(emitter));
        ((RequestQueue)((Pair2)manager).second).add(faceBookGraphJSONObjectRequest);
    }

    public CallRecordingStateSource(CallRecordingManager callRecordingManager, String str, CallRecordingDTO.CallReordingActions[] callReordingActionsArr) {
        manager = callRecordingManager;
        recordingId = str;
        actions = callReordingActionsArr;
    }
}
