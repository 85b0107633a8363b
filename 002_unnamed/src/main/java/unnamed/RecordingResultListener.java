package unnamed;

/** Told whether a call recording action (start, pause, stop) reached the server. */
public interface RecordingResultListener {
    void onSuccess();

    void onFailure();
}
