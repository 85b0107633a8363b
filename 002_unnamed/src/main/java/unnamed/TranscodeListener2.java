/*
 * Callbacks reporting a transcoding job's progress, completion with a code, cancellation or
 * failure.
 */
package unnamed;

public interface TranscodeListener2 {

    void onTranscodeProgress(double progress);

    void onTranscodeCompleted(int successCode);

    void onTranscodeCanceled();

    void onTranscodeFailed(Throwable exception);
}
