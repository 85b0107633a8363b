package unnamed;

import android.os.Looper;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Declares only the worker factory, which hands out workers of the looper of the thread that made
 * it. All other behavior is inherited from Scheduler.
 */
public final class EmptyScheduler extends Scheduler {
    private final Scheduler looperScheduler = AndroidSchedulers.from(Looper.myLooper());

    @Override
    public Worker createWorker() {
        return looperScheduler.createWorker();
    }
}
