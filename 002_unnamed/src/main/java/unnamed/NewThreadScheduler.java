/*
 * RxJava scheduler whose workers each run on a new thread taken from one shared, statically built
 * thread factory.
 */
package unnamed;

import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends io.reactivex.rxjava3.core.Scheduler {
    public static final RxThreadFactory factory;
    public final ThreadFactory threadFactory;

    public NewThreadScheduler() {
        threadFactory = factory;
    }

    static {
        // The priority comes from the rx3.newthread-priority system property, default 5, clamped
        // to the range 1 to 10; for example, 12 becomes 10.
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx3.newthread-priority", 5).intValue()));
        factory = new RxThreadFactory("RxNewThreadScheduler", priority);
    }

    @Override
    public final io.reactivex.rxjava3.core.Scheduler.Worker createWorker() {
        return new io.reactivex.rxjava3.internal.schedulers.NewThreadWorker(this.threadFactory);
    }
}
