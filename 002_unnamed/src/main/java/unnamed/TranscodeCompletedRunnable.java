/*
 * Runnable that, when run, reports completion of the transcode with the stored id to the
 * compressor callback of the given CompressorState.
 */
package unnamed;

public final class TranscodeCompletedRunnable implements Runnable {
    public final CompressorState owner;
    public final int transcodeId;

    public TranscodeCompletedRunnable(CompressorState compressorState, int i) {
        this.owner = compressorState;
        this.transcodeId = i;
    }

    public final void run() {
        this.owner.compressorCallback.onTranscodeCompleted(this.transcodeId);
    }
}
