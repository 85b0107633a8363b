/*
 * Runnable that passes timestamp and sessionId to a.i.b.e on the purger's controller. It skips
 * that call while the controller's ExceptionHandlerState reports an exception being handled. A
 * null state lets the call go ahead.
 */
package unnamed;

public final class DelayedLogWriter implements Runnable {
    public final PortablePurger2 this$purger;
    public final long timestamp;
    public final String sessionId;

    public DelayedLogWriter(PortablePurger2 purger, long timestamp, String sessionId) {
        this.this$purger = purger;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        com.google.firebase.crashlytics.internal.common.a a = this.this$purger.controller;
        ExceptionHandlerState state = a.n;
        // isHandlingException is read once; the state can change right after this check.
        if (state != null && state.isHandlingException.get()) {
            return;
        }
        a.i.b.e(this.timestamp, this.sessionId);
    }
}
