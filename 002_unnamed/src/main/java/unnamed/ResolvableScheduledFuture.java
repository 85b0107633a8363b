package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A resolvable future whose delay, ordering and cancellation are taken from a delegate
 * ScheduledFuture.
 */
public final class ResolvableScheduledFuture<V> extends AbstractResolvableFuture<V> implements ScheduledFuture<V> {
    public final ScheduledFuture<?> delegate;

    public interface Resolver<T> {
        ScheduledFuture resolve(ResolveHandle handle);
    }

    // Stateless token handed to the resolver.
    public static final class ResolveHandle {
    }

    public ResolvableScheduledFuture(Resolver<V> resolver) {
        // The resolver runs inside the constructor, before the delegate field is assigned, and
        // receives a fresh handle each time.
        this.delegate = resolver.resolve(new ResolveHandle());
    }

    @Override // java.lang.Comparable
    public int compareTo(Delayed delayed) {
        return this.delegate.compareTo(delayed);
    }

    /**
     * Cancels the delegate, interrupting it when this future was cancelled with interruption. In
     * any other state it cancels with false.
     */
    @Override
    protected final void afterDone() {
        ScheduledFuture<?> scheduledFuture = this.delegate;
        scheduledFuture.cancel(wasInterrupted());
    }

    @Override // java.util.concurrent.Delayed
    public long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }
}
