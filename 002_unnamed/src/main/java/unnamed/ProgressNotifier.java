/*
 * Runnable that, when run, passes its captured progress value to the owner's
 * compressorCallback.onTranscodeProgress.
 */
package unnamed;

public final class ProgressNotifier implements Runnable {
    public final CompressorState owner;
    public final double progress;

    public ProgressNotifier(CompressorState owner, double progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public final void run() {
        owner.compressorCallback.onTranscodeProgress(progress);
    }
}
