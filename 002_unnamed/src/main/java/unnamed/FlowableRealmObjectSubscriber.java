package unnamed;

import io.reactivex.FlowableOnSubscribe;
import io.realm.DynamicRealmObject;

/**
 * Holds the realm passed to observeObjectFlowable. A new instance is created for each call.
 */
public final class FlowableRealmObjectSubscriber implements FlowableOnSubscribe<DynamicRealmObject> {
    public final DynamicRealmHandle realm;

    public FlowableRealmObjectSubscriber(DynamicRealmHandle realm) {
        this.realm = realm;
    }
}
