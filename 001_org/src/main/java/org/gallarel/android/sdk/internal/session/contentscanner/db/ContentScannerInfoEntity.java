package org.gallarel.android.sdk.internal.session.contentscanner.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import unnamed.ContentScannerInfoEntityRealmProxyInterface;

/**
 * Realm entity of the table "ContentScannerInfoEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class ContentScannerInfoEntity extends RealmObject implements ContentScannerInfoEntityRealmProxyInterface {
  private String serverUrl;
  private Boolean enabled;

  public ContentScannerInfoEntity() {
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

  public Boolean realmGet$enabled() {
    return enabled;
  }

  public void realmSet$enabled(Boolean value) {
    enabled = value;
  }

  public Boolean getEnabled() {
    return realmGet$enabled();
  }

  public void setEnabled(Boolean value) {
    realmSet$enabled(value);
  }
}
