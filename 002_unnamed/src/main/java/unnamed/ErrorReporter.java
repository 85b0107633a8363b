/*
 * Reports an error that could not be delivered to a reactive subscriber. A null argument is
 * replaced by a NullPointerException, and any throwable outside a fixed set of RxJava and common
 * runtime exception types is wrapped in UndeliverableException. The result is printed and then
 * passed to the current thread's uncaught exception handler.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.QueueOverflowException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public final class ErrorReporter {
    public static void reportError(Throwable fail) {
        if (fail == null) {
            fail = ExceptionHelper.createNullPointerException("onError called with a null Throwable.");
        } else if (!(fail instanceof OnErrorNotImplementedException) && !(fail instanceof MissingBackpressureException)
                && !(fail instanceof QueueOverflowException) && !(fail instanceof IllegalStateException)
                && !(fail instanceof NullPointerException) && !(fail instanceof IllegalArgumentException)
                && !(fail instanceof CompositeException)) {
            fail = new UndeliverableException(fail);
        }
        fail.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // Thread.getUncaughtExceptionHandler falls back to the thread's group when no handler is
        // set.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, fail);
    }
}
