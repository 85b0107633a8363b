/*
 * Forwards each lifecycle event, with its owner, to the two-argument function held in a Compose
 * State.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleEventObserver;
import kotlin.jvm.functions.Function2;

public final class LifecycleEventAdapter implements LifecycleEventObserver {
    public final State lazyAction;

    public LifecycleEventAdapter(State composePropertyState) {
        this.lazyAction = composePropertyState;
    }

    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // The State is read on every event, so the latest function is used without re-registering
        // the observer.
        Function2 listenerFunction = (Function2) lazyAction.getValue();
        listenerFunction.invoke(lifecycleOwner, event);
    }
}
