package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity of the table "UserEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class UserEntity extends RealmObject {
  @PrimaryKey
  private String userId = "";
  private String displayName;
  private String avatarUrl;

  public UserEntity() {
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

  public String realmGet$displayName() {
    return displayName;
  }

  public void realmSet$displayName(String value) {
    displayName = value;
  }

  public String getDisplayName() {
    return realmGet$displayName();
  }

  public void setDisplayName(String value) {
    realmSet$displayName(value);
  }

  public String realmGet$avatarUrl() {
    return avatarUrl;
  }

  public void realmSet$avatarUrl(String value) {
    avatarUrl = value;
  }

  public String getAvatarUrl() {
    return realmGet$avatarUrl();
  }

  public void setAvatarUrl(String value) {
    realmSet$avatarUrl(value);
  }
}
