package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import unnamed.UserAccountDataEntityRealmProxyInterface;

/**
 * Realm entity of the table "UserAccountDataEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class UserAccountDataEntity extends RealmObject implements UserAccountDataEntityRealmProxyInterface {
  private String type;
  private String contentStr;

  public UserAccountDataEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$type() {
    return type;
  }

  public void realmSet$type(String value) {
    type = value;
  }

  public String getType() {
    return realmGet$type();
  }

  public void setType(String value) {
    realmSet$type(value);
  }

  public String realmGet$contentStr() {
    return contentStr;
  }

  public void realmSet$contentStr(String value) {
    contentStr = value;
  }

  public String getContentStr() {
    return realmGet$contentStr();
  }

  public void setContentStr(String value) {
    realmSet$contentStr(value);
  }
}
