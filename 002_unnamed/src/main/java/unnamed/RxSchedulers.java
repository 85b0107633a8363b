/*
 * Creates RxJava scheduler instances during class initialization by touching four holder classes
 * and rejecting null results. Two results are kept: ioScheduler gets the ComputationScheduler from
 * NewThreadHolder, and singleScheduler gets the IoScheduler from IoHolder. The SingleHolder and
 * ComputationHolder instances are only checked. The trampoline scheduler's instance is requested
 * and its return value discarded.
 */
package unnamed;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

public final class RxSchedulers {
    /**
     * Holds the ComputationScheduler taken from NewThreadHolder.
     */
    public static final io.reactivex.rxjava3.internal.schedulers.ComputationScheduler ioScheduler;
    /**
     * Holds the IoScheduler taken from IoHolder.
     */
    public static final io.reactivex.rxjava3.internal.schedulers.IoScheduler singleScheduler;

    static {
        // Touching each holder creates its scheduler. A null result fails requireNonNull, and any
        // throwable is rethrown through ExceptionHelper.wrapOrThrow. A throw here fails class
        // initialization, so every later use of this class fails as well.
        try {
            // Reading the field runs SingleHolder's initializer, which constructs the
            // SingleScheduler. The instance is not stored.
            Objects.requireNonNull(SingleHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        io.reactivex.rxjava3.internal.schedulers.ComputationScheduler ioInstance;
        try {
            ioInstance = NewThreadHolder.instance;
            Objects.requireNonNull(ioInstance, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        ioScheduler = ioInstance;
        io.reactivex.rxjava3.internal.schedulers.IoScheduler singleInstance;
        try {
            singleInstance = IoHolder.instance;
            Objects.requireNonNull(singleInstance, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        singleScheduler = singleInstance;
        // The returned scheduler is discarded.
        io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler.instance();
        try {
            Objects.requireNonNull(ComputationHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    /**
     * Each holder's instance is created once, on first access, under the JVM's
     * class-initialization lock. No other synchronization is needed.
     */
    public static final class ComputationHolder {
        public static final io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler instance = new io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler();
    }

    public static final class IoHolder {
        public static final io.reactivex.rxjava3.internal.schedulers.IoScheduler instance = new io.reactivex.rxjava3.internal.schedulers.IoScheduler();
    }

    public static final class NewThreadHolder {
        public static final io.reactivex.rxjava3.internal.schedulers.ComputationScheduler instance = new io.reactivex.rxjava3.internal.schedulers.ComputationScheduler();
    }

    public static final class SingleHolder {
        public static final io.reactivex.rxjava3.internal.schedulers.SingleScheduler instance = new io.reactivex.rxjava3.internal.schedulers.SingleScheduler();
    }
}
