/*
 * Callable base class that also makes subclasses supply a result callback and a cleanup hook.
 */
package unnamed;

import java.util.concurrent.Callable;

public abstract class ResultCallable<R> implements Callable<Object> {
    public abstract void onResult(R obj);

    public abstract void onCleanup();
}
