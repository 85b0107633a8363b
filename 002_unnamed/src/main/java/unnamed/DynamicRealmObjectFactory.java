/*
 * Wraps a Realm model as a RealmAny value whose typed class is always DynamicRealmObject.
 */
package unnamed;

import io.realm.DynamicRealmObject;
import io.realm.RealmModel;

public final class DynamicRealmObjectFactory extends io.realm.RealmModelRealmAny {

    public DynamicRealmObjectFactory(RealmModel obj) {
        super(obj);
    }

    @Override
    public final Class<?> getTypedClass() {
        return DynamicRealmObject.class;
    }
}
