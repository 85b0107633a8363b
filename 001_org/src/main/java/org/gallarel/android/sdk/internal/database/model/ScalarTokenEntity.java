package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import unnamed.SessionRealmProxy;

/**
 * Realm entity of the table "ScalarTokenEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class ScalarTokenEntity extends RealmObject implements SessionRealmProxy {
  @PrimaryKey
  private String serverUrl = "";
  private String token = "";

  public ScalarTokenEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$serverUrl() {
    return serverUrl;
  }

  public void realmSet$serverUrl(String value) {
    serverUrl = value;
  }

  public String getServerUrl() {
    return realmGet$serverUrl();
  }

  public void setServerUrl(String value) {
    realmSet$serverUrl(value);
  }

  public String realmGet$token() {
    return token;
  }

  public void realmSet$token(String value) {
    token = value;
  }

  public String getToken() {
    return realmGet$token();
  }

  public void setToken(String value) {
    realmSet$token(value);
  }
}
