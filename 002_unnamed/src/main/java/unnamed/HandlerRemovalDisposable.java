/*
 * Cancellation handle that, when disposed, removes the scheduled task from its owner's handler, so
 * the task does not run if it is still queued.
 */
package unnamed;

public final class HandlerRemovalDisposable implements Releasable {
    public final CallbackHost owner;
    public final ScheduledTask task;

    public HandlerRemovalDisposable(CallbackHost owner, ScheduledTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.task);
    }
}
