/*
 * An RxJava scheduler that runs tasks on an Android Handler's thread by posting Messages whose
 * callback is a ScheduledRunnable wrapper. Direct scheduling posts one wrapper and returns it as
 * the Disposable. Workers post the same kind of wrapper but also tag each message with the worker
 * itself, so disposing the worker removes all of its pending messages at once. Messages are marked
 * asynchronous when async is set, and the only constructor sets it. A task that throws is caught,
 * and the exception goes to ErrorReporter rather than onto the handler's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends io.reactivex.rxjava3.core.Scheduler {
    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
        // Asynchronous messages are not held back by synchronization barriers on the Looper.
        this.async = true;
    }

    @Override
    public io.reactivex.rxjava3.core.Scheduler.Worker createWorker() {
        return new HandlerWorker(handler, async);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // A null unit is reported through ConfigErrorLog, and the method then returns null instead
        // of a Disposable.
        if (unit == null) {
            ConfigErrorLog.raise("unit == null");
            return null;
        }

        ScheduledRunnable wrapper = new ScheduledRunnable(handler, run);
        Message message = Message.obtain(handler, wrapper);

        if (async) {
            message.setAsynchronous(true);
        }

        // The delay is converted to whole milliseconds, so a delay below one millisecond becomes
        // 0; for example, 500 microseconds posts the message immediately.
        handler.sendMessageDelayed(message, unit.toMillis(delay));
        return wrapper;
    }

    /**
     * Serves as both the posted callback and the handle the caller uses to cancel it.
     */
    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable runnable;
        public volatile boolean disposed;

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public final void dispose() {
            // This removes only a message that is still pending, and a run already in progress
            // continues.
            this.handler.removeCallbacks(this);
            this.disposed = true;
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public final void run() {
            try {
                this.runnable.run();
            } catch (Throwable throwable) {
                ErrorReporter.reportError(throwable);
            }
        }
    }


    public static final class HandlerWorker extends io.reactivex.rxjava3.core.Scheduler.Worker {
        public final Handler handler;
        public final boolean async;
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (unit == null) {
                ConfigErrorLog.raise("unit == null");
                return null;
            }

            // A worker that is already disposed posts nothing and hands back the shared empty
            // disposable.
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }

            ScheduledRunnable runnable = new ScheduledRunnable(this.handler, run);
            Message message = Message.obtain(this.handler, runnable);
            // Tags the message with this worker so dispose() can remove all of its messages.
            message.obj = this;

            if (this.async) {
                message.setAsynchronous(true);
            }

            this.handler.sendMessageDelayed(message, unit.toMillis(delay));

            // This second check covers a dispose that runs between the first check and the send,
            // and it pulls back the message that was just posted.
            if (this.disposed) {
                this.handler.removeCallbacks(runnable);
                return EmptyDisposable.INSTANCE;
            }

            return runnable;

        }

        @Override
        public final void dispose() {
            this.disposed = true;
            // This removes every pending message whose obj is this worker, which matches the tag
            // set in schedule.
            this.handler.removeCallbacksAndMessages(this);
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }

    }
}
