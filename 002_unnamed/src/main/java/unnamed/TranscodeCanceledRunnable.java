/*
 * Runnable that reports a canceled transcode to the owner's compressorCallback, which is read when
 * run executes rather than when the runnable is built.
 */
package unnamed;

public final class TranscodeCanceledRunnable implements Runnable {
    public final CompressorState owner;

    public TranscodeCanceledRunnable(CompressorState owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.compressorCallback.onTranscodeCanceled();
    }
}
