/*
 * A Future that a Volley request completes by using it as both response and error listener.
 * onResponse or onErrorResponse stores the outcome and wakes waiters, and get blocks on the
 * object's monitor until then. A stored error takes priority over a result, cancel never cancels
 * anything, and get() without a timeout waits with no limit.
 */
package unnamed;

import android.os.SystemClock;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResponseFuture<T> implements Future<T>, Response.Listener<T>, Response.ErrorListener {
    /**
     * Set by onErrorResponse; once it is non-null, every awaitResult throws an ExecutionException
     * wrapping it.
     */
    public VolleyError error;
    public boolean done;
    public T result;

    public static <E> ResponseFuture<E> create() {
        ResponseFuture<E> instance = new ResponseFuture<>();
        instance.done = false;
        return instance;
    }

    /**
     * null waits with no limit, and a positive value waits until that many uptime milliseconds
     * pass. Zero or negative skips waiting and throws TimeoutException. For example, a timeout of
     * 30000 at uptime 1000 gives a deadline of 31000.
     */
    public final synchronized T awaitResult(Long timeoutMillis) throws InterruptedException, ExecutionException, TimeoutException {
        if (this.error != null) {
            throw new ExecutionException(this.error);
        } else if (this.done) {
            return this.result;
        } else {
            if (timeoutMillis == null) {
                while (!this.isDone()) {
                    wait(0);
                }
            } else if (timeoutMillis > 0) {
                long now = SystemClock.uptimeMillis();
                long deadline = timeoutMillis + now;

                // Rechecks after every wait, since wait can return early through a spurious wakeup
                // or a notification, and recomputes the time left.
                while (!this.isDone() && now < deadline) {
                    wait(deadline - now);
                    now = SystemClock.uptimeMillis();
                }
            }

            if (this.error != null) {
                throw new ExecutionException(this.error);
            } else if (!this.done) {
                throw new TimeoutException();
            } else {
                return this.result;
            }
        }
    }

    @Override
    public final synchronized void onResponse(T response) {
        // done is set under the lock before notifyAll, so waiters see it when they recheck.
        this.done = true;
        this.result = response;
        this.notifyAll();
    }

    @Override
    public final synchronized void onErrorResponse(VolleyError error) {
        this.error = error;
        this.notifyAll();
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // nothing can be cancelled; the lock is only taken and released
        synchronized (this) {
        }
        return false;
    }

    @Override
    public final T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // For example, get(30, SECONDS) becomes 30000 ms.
        Long milliseconds = Long.valueOf(TimeUnit.MILLISECONDS.convert(timeout, unit));
        return this.awaitResult(milliseconds);
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final synchronized boolean isDone() {
        return this.done || this.error != null;
    }

    @Override
    public final T get() throws InterruptedException, ExecutionException {
        try {
            return this.awaitResult(null);
        } catch (TimeoutException e) {
            // get() passes null, so awaitResult waits until an outcome exists and cannot time out.
            // This branch only satisfies the checked exception.
            FunctionAdapter2.throwAssertion(e);

            return null;
        }
    }
}
