package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import unnamed.FormatUrlProxy;

/**
 * Realm entity of the table "PusherDataEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class PusherDataEntity extends RealmObject implements FormatUrlProxy {
  private String url;
  private String format;

  public PusherDataEntity() {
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

  public String realmGet$format() {
    return format;
  }

  public void realmSet$format(String value) {
    format = value;
  }

  public String getFormat() {
    return realmGet$format();
  }

  public void setFormat(String value) {
    realmSet$format(value);
  }
}
