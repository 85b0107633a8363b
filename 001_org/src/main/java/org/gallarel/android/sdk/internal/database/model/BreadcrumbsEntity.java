package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import unnamed.BreadcrumbsEntityInterface;

/**
 * Realm entity of the table "BreadcrumbsEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class BreadcrumbsEntity extends RealmObject implements BreadcrumbsEntityInterface {
  private RealmList<String> recentRoomIds = new RealmList<>();

  public BreadcrumbsEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public RealmList<String> realmGet$recentRoomIds() {
    return recentRoomIds;
  }

  public void realmSet$recentRoomIds(RealmList<String> value) {
    recentRoomIds = value;
  }

  public RealmList<String> getRecentRoomIds() {
    return realmGet$recentRoomIds();
  }

  public void setRecentRoomIds(RealmList<String> value) {
    realmSet$recentRoomIds(value);
  }
}
