package unnamed;

import io.reactivex.ObservableOnSubscribe;
import io.realm.DynamicRealmObject;

/**
 * Holds the realm and object passed to observeObject. observeObject creates a new one for every call.
 */
public final class ObservableValueCreator implements ObservableOnSubscribe<ObjectChangeEvent<DynamicRealmObject>> {
    public final DynamicRealmHandle realm;
    public final DynamicRealmObject object;

    public ObservableValueCreator(DynamicRealmHandle realm, DynamicRealmObject object) {
        this.realm = realm;
        this.object = object;
    }
}
