package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity of the table "IgnoredUserEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class IgnoredUserEntity extends RealmObject {
  private String userId;

  public IgnoredUserEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$userId() {
    return userId;
  }

  public void realmSet$userId(String value) {
    userId = value;
  }

  public String getUserId() {
    return realmGet$userId();
  }

  public void setUserId(String value) {
    realmSet$userId(value);
  }
}
