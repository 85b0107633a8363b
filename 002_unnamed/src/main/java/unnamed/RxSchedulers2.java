/*
 * Exposes one RxJava scheduler that runs work on the Android main looper through a
 * HandlerScheduler. The nested holder builds that scheduler when the holder class is first
 * touched, and the static block copies it into scheduler, wrapping any failure through
 * ExceptionHelper so class initialization fails.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public final class RxSchedulers2
{
    public static final io.reactivex.rxjava3.core.Scheduler scheduler;

    public static final class MainSchedulerHolder
    {
        public static final HandlerScheduler mainScheduler;
        static {
            // Creation happens during the JVM's one-time class initialization of the holder, so it
            // runs once and is visible to all threads.
            mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
        }
    }

    static {
        try {
            HandlerScheduler mainScheduler = MainSchedulerHolder.mainScheduler;
            if (mainScheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            scheduler = mainScheduler;
        }
        catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    public static io.reactivex.rxjava3.core.Scheduler getScheduler() {
        final io.reactivex.rxjava3.core.Scheduler scheduler2 = RxSchedulers2.scheduler;
        if (scheduler2 != null) {
            return scheduler2;
        }
        // Reports the null through ConfigErrorLog before returning null to the caller.
        ConfigErrorLog.reportNull("scheduler == null");
        return null;
    }
}
