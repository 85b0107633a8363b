package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import unnamed.KnownServerUrlEntityInterface;

/**
 * Realm entity of the table "KnownServerUrlEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class KnownServerUrlEntity extends RealmObject implements KnownServerUrlEntityInterface {
  @PrimaryKey
  private String url = "";

  public KnownServerUrlEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$url() {
    return url;
  }

  public void realmSet$url(String value) {
    url = value;
  }

  public String getUrl() {
    return realmGet$url();
  }

  public void setUrl(String value) {
    realmSet$url(value);
  }
}
