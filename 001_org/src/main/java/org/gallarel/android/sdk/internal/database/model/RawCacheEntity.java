/*
 * Stores one string payload and a long timestamp per url as a Realm row, with url as the primary
 * key so at most one row exists for each url value. Callers use the plain getters and setters.
 * Each one forwards to the matching realmGet$/realmSet$ method, and a managed proxy overrides
 * those to read and write the database instead of the Java field.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import unnamed.RawCacheEntityRealmProxyInterface;

/**
 * Realm entity of the table "RawCacheEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class RawCacheEntity extends RealmObject implements RawCacheEntityRealmProxyInterface {
  /**
   * Realm rejects a second row with the same url on a plain insert. An upsert replaces the
   * existing row instead.
   */
  @PrimaryKey
  private String url = "";
  private String data = "";
  private long lastUpdatedTimestamp;

  public RawCacheEntity() {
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

  public String realmGet$data() {
    return data;
  }

  public void realmSet$data(String value) {
    data = value;
  }

  public String getData() {
    return realmGet$data();
  }

  public void setData(String value) {
    realmSet$data(value);
  }

  public long realmGet$lastUpdatedTimestamp() {
    return lastUpdatedTimestamp;
  }

  public void realmSet$lastUpdatedTimestamp(long value) {
    lastUpdatedTimestamp = value;
  }

  public long getLastUpdatedTimestamp() {
    return realmGet$lastUpdatedTimestamp();
  }

  public void setLastUpdatedTimestamp(long value) {
    realmSet$lastUpdatedTimestamp(value);
  }
}
