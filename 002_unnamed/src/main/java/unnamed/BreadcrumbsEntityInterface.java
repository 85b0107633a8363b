package unnamed;

import io.realm.RealmList;

/** The realmGet$/realmSet$ accessors of BreadcrumbsEntity that its Realm proxy overrides. */
public interface BreadcrumbsEntityInterface {
    RealmList<String> realmGet$recentRoomIds();

    void realmSet$recentRoomIds(RealmList<String> value);
}
