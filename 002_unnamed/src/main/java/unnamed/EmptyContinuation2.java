/*
 * A continuation that discards every result it is resumed with, whether success or failure, and
 * runs with no context elements.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation2 implements Continuation<Unit> {
    @Override
    public final void resumeWith(Object result) {
        // do nothing
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
