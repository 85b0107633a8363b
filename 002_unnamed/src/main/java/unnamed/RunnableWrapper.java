/*
 * Adapts a plain Runnable to BackgroundPriorityRunnable: the onRun hook calls the wrapped runnable
 * and does nothing else.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.BackgroundPriorityRunnable;

public final class RunnableWrapper extends BackgroundPriorityRunnable {
    public final Runnable runnable;

    public RunnableWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    protected final void onRun() {
        runnable.run();
    }
}
