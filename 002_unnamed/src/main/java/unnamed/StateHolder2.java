/*
 * Holds a session state, a pending list and a state store, and on construction registers a
 * MultiAdapter2 on the given consumer. The two volatile fields make any later reassignment visible
 * across threads.
 */
package unnamed;

import java.util.ArrayList;

public final class StateHolder2 {
    public volatile ResourceHelper sessionState;
    public final ArrayList pending;
    public volatile StateStore stateStore;
    public StateHolder2(ValueConsumer<Connector> consumer) {
        ResourceHelper source = new ResourceHelper();
        StateStore store = new StateStore();
        this.sessionState = source;
        this.pending = new ArrayList();
        this.stateStore = store;
        MultiAdapter2 adapter = new MultiAdapter2(this, 0);
        ((LazyValue) consumer).addCallback(adapter);
    }

}
