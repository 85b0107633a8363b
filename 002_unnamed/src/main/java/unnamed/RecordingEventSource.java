/*
 * Streams call state updates from a server-sent events endpoint into a CallStateListener.
 * startCall builds the call with event-stream headers and the last event id, and EventParser turns
 * each received line into fields: "data" lines accumulate, and a blank line parses the accumulated
 * text as JSON with a "calls" array that updates the listener's call map under its lock. onClosed
 * detaches the source from the listener, asks the listener to reconnect when the app is in the
 * foreground with a network, and cancels the call.
 */
package unnamed;

import com.google.gson.Gson;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.rx.services.cti.model.CTICallStateDTO;

import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RecordingEventSource {
    public Call call;
    public OkHttpClient client;
    public EventParser parser;
    public final Request request;
    /**
     * Set from "id" fields and sent as Last-Event-Id by the next startCall, so a reconnect can
     * resume after the last event seen.
     */
    public String lastEventId;
    public final CallStateListener listener;

    public final class EventParser {
        public final Pattern numericIdPattern = Pattern.compile("^[\\d]+$");
        /**
         * Holds the values of "data" lines, each followed by a newline, until a blank line ends
         * the event.
         */
        public final StringBuilder data = new StringBuilder();
        public final EventCallback callback;

        public EventParser(EventCallback eventCallback) {
            this.callback = eventCallback;
        }

        public void onLine(String line) {
            if (line != null && !line.isEmpty()) {
                // 58 is ':'; a line starting with it is a comment and is only logged.
                int indexOf = line.indexOf(58);
                if (indexOf == 0) {
                    String trim = line.substring(1).trim();
                    LogHelper.logEvent("onComment : ", 3, trim, "CTICallRecordingSSE");
                    return;
                } else if (indexOf != -1) {
                    String substring = line.substring(0, indexOf);
                    int valueStart = indexOf + 1;
                    // One space after the colon is dropped: "data: {x}" gives field "data" and
                    // value "{x}", and "data:" gives an empty value.
                    dispatchField(substring, valueStart < line.length() ? line.substring(line.charAt(valueStart) == ' ' ? indexOf + 2 : valueStart) : "");
                    return;
                } else {
                    // A line without a colon is a field name with an empty value.
                    dispatchField(line, "");
                    return;
                }
            }
            boolean isEmpty = this.data.length() == 0;
            RecordingEventSource recordingEventSource2 = RecordingEventSource.this;
            // A blank line with no collected data produces no event.
            if (isEmpty) {
                return;
            }
            String message = this.data.toString();
            // The text passes through substringTrimmed only when it ends with the newline added
            // after the last data line.
            if (message.endsWith("\n")) {
                message = MultiPurposeFunction.substringTrimmed(1, 0, message);
            }
            CallStateListener callStateListener = recordingEventSource2.listener;
            AppLogger.log(3, "CTICallRecordingSSE", "onMessage serverSentEvent: " + recordingEventSource2.toString());
            AppLogger.log(3, "CTICallRecordingSSE", "onMessage serverSentEvent Message: ".concat(message));
            // Parsing and map updates run while holding the listener's lock, so code that also
            // locks the listener sees them together with the notification.
            synchronized (callStateListener) {
                Gson gson = new Gson();
                try {
                    JSONArray array = new JSONObject(message).optJSONArray("calls");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.optJSONObject(i);
                            if (object != null) {
                                CTICallStateDTO dto = gson.a(object.toString(), new JsonTypeToken<>(CTICallStateDTO.class));
                                // Calls that are not TERMINATED are prepared and stored by call
                                // id, so a repeated id replaces the earlier entry; terminated
                                // calls are removed by id.
                                if (dto.getStatus() != CTICallStateDTO.Status.TERMINATED) {
                                    CallStateListener.prepareCallState(dto);
                                    callStateListener.calls.put(dto.getCallId(), dto);
                                } else {
                                    callStateListener.calls.remove(dto.getCallId());
                                }
                            }
                        }
                    }
                    // Listeners are notified once per event, even when the message has no "calls"
                    // array.
                    callStateListener.notifyCallsChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Clearing here readies the buffer for the next event.
            this.data.setLength(0);
        }

        public void dispatchField(String field, String value) {
            if ("data".equals(field)) {
                this.data.append(value).append('\n');
                return;
            }
            if ("id".equals(field)) {
                RecordingEventSource.this.lastEventId = value;
            } else if ("event".equals(field)) {
                return;
            } else if ("retry".equals(field) && this.numericIdPattern.matcher(value).matches()) {
                Long.parseLong(value);
                AppLogger.log(3, "CTICallRecordingSSE", "onRetryTime : ");
            }
        }
    }

    public RecordingEventSource(Request request, CallStateListener callStateListener) {
        // Only GET requests are accepted.
        if (!"GET".equals(request.method())) {
            ErrorHelper.throwIllegalArgument(request.method(), "Request must be GET: ");
            throw null;
        }
        this.request = request;
        this.listener = callStateListener;
    }

    public final void startCall(Request request) {
        if (this.client != null) {
            // An empty Accept-Encoding, text/event-stream and no-cache headers ask for an
            // uncompressed, uncached event stream.
            Request.Builder header = request.newBuilder().header("Accept-Encoding", "").header("Accept", "text/event-stream").header("Cache-Control", "no-cache");
            String eventId = this.lastEventId;
            if (eventId != null) {
                header.header("Last-Event-Id", eventId);
            }
            Call newCall = this.client.newCall(header.build());
            this.call = newCall;
            return;
        }
        // Without a client, no call is built and an assertion error is raised.
        ErrorHelper.throwAssertion("Client is null");
    }

    public static void onClosed(RecordingEventSource recordingEventSource) {
        CallStateListener callStateListener = recordingEventSource.listener;
        // The retry error is logged only when the thread is not interrupted and the call was not
        // cancelled.
        if (!Thread.currentThread().isInterrupted() && !recordingEventSource.call.isCanceled()) {
            AppLogger.log(3, "CTICallRecordingSSE", "onRetryError : ");
        }
        // The listener's reference is cleared before any reconnect, so reconnect starts without
        // this source attached.
        callStateListener.eventSource = null;
        AppLogger.log(3, "CTICallRecordingSSE", "onClosed : ");
        // The config singleton is created on first use.
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig config = MobileConfig.instance;
        // Reconnection happens only when the foreground flag is true (false by default) and the
        // network is available.
        if (config.getBoolean(MobileConfig.Keys.AppForeground, false)) {
            EvrizoApplication application = EvrizoApplication.instance;
            if (AppUtils.isNetworkAvailable(EvrizoApplication.Companion.getAppContext())) {
                callStateListener.reconnect();
            }
        }
        Call call = recordingEventSource.call;
        // The call is cancelled after the reconnect decision unless it is already cancelled.
        if (call != null && !call.isCanceled()) {
            recordingEventSource.call.cancel();
        }
    }
}
