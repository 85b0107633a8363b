package unnamed;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

public final class RxSchedulers {
    public static final io.reactivex.rxjava3.internal.schedulers.a ioScheduler;
    public static final PooledIoScheduler singleScheduler;

    static {
        // Touching each holder creates its scheduler. A null result fails requireNonNull, and any
        // throwable is rethrown through ExceptionHelper.b. A throw here fails class
        // initialization, so every later use of this class fails as well.
        try {
            Objects.requireNonNull(SingleHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.b(e);
        }
        io.reactivex.rxjava3.internal.schedulers.a ioInstance;
        try {
            ioInstance = NewThreadHolder.instance;
            Objects.requireNonNull(ioInstance, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.b(e);
        }
        // ioScheduler takes NewThreadHolder's instance, and singleScheduler below takes
        // IoHolder's.
        ioScheduler = ioInstance;
        PooledIoScheduler singleInstance;
        try {
            singleInstance = IoHolder.instance;
            Objects.requireNonNull(singleInstance, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.b(e);
        }
        singleScheduler = singleInstance;
        int state = SchedulerInit.state;
        try {
            // Only checked: this forces the holder's scheduler into existence, but the instance is
            // not kept here.
            Objects.requireNonNull(ComputationHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.b(e);
        }
    }

    /**
     * Each holder's scheduler is built only when that holder is first touched, which the static
     * block does for all four.
     */
    public static final class ComputationHolder {
        public static final ThreadSpawnScheduler instance = new ThreadSpawnScheduler();
    }

    public static final class IoHolder {
        public static final PooledIoScheduler instance = new PooledIoScheduler();
    }

    public static final class NewThreadHolder {
        public static final io.reactivex.rxjava3.internal.schedulers.a instance = new io.reactivex.rxjava3.internal.schedulers.a();
    }

    public static final class SingleHolder {
        public static final io.reactivex.rxjava3.internal.schedulers.b instance = new io.reactivex.rxjava3.internal.schedulers.b();
    }
}
