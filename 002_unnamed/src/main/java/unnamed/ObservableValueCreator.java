package unnamed;

import io.reactivex.ObservableOnSubscribe;
import io.realm.DynamicRealmObject;

/**
 * Has no state. observeObject creates a new one for every call.
 */
public final class ObservableValueCreator implements ObservableOnSubscribe<ObjectChangeEvent<DynamicRealmObject>> {
}
