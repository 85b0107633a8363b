package unnamed;

import io.reactivex.FlowableOnSubscribe;
import io.realm.DynamicRealmObject;

/**
 * Holds the realm and object passed to observeObjectFlowable. A new instance is created for each call.
 */
public final class FlowableRealmObjectSubscriber implements FlowableOnSubscribe<DynamicRealmObject> {
    public final DynamicRealmHandle realm;
    public final DynamicRealmObject object;

    public FlowableRealmObjectSubscriber(DynamicRealmHandle realm, DynamicRealmObject object) {
        this.realm = realm;
        this.object = object;
    }
}
