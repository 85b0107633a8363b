package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.k;

public final class LifecycleEventAdapter implements k {
    public final ComposeModifier lazyAction;

    public LifecycleEventAdapter(ComposeModifier composePropertyState) {
        this.lazyAction = composePropertyState;
    }

    /**
     * Reads the listener from lazyAction on every event, so the latest lambda is used rather than
     * one captured earlier.
     */
    public final void d(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ComposeLambda3 listenerFunction = (ComposeLambda3) ((ThemeState) lazyAction).getValue();
        listenerFunction.invoke(lifecycleOwner, event);
    }
}
