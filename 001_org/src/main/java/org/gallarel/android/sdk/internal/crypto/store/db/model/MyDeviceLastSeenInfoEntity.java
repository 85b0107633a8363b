/*
 * Stores one row per device id, holding a device's display name and the time, IP address and user
 * agent it was last seen with. Each public getter and setter goes through the matching realmGet$
 * or realmSet$ accessor rather than the field. A managed proxy subclass that overrides those
 * accessors therefore reads and writes the database, while an instance made with new simply uses
 * its own fields.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import unnamed.MyDeviceLastSeenInfoEntityRealmProxyInterface;

/**
 * Realm entity of the table "MyDeviceLastSeenInfoEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class MyDeviceLastSeenInfoEntity extends RealmObject implements MyDeviceLastSeenInfoEntityRealmProxyInterface {
  /**
   * As the primary key, the device id lets the table hold at most one row per device; the field
   * starts non-null.
   */
  @PrimaryKey
  private String deviceId = "";
  private String displayName;
  /**
   * The Long is boxed so that a device with no known last-seen time stores null rather than 0.
   */
  private Long lastSeenTs;
  private String lastSeenIp;
  private String lastSeenUserAgent;

  public MyDeviceLastSeenInfoEntity() {
    // Only a Realm proxy gets its object context injected here; an instance built with new skips
    // this step.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$deviceId() {
    return deviceId;
  }

  public void realmSet$deviceId(String value) {
    deviceId = value;
  }

  /**
   * Reading through the accessor instead of the field is what lets a proxy's override return the
   * stored value.
   */
  public String getDeviceId() {
    return realmGet$deviceId();
  }

  public void setDeviceId(String value) {
    realmSet$deviceId(value);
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

  public Long realmGet$lastSeenTs() {
    return lastSeenTs;
  }

  public void realmSet$lastSeenTs(Long value) {
    lastSeenTs = value;
  }

  public Long getLastSeenTs() {
    return realmGet$lastSeenTs();
  }

  public void setLastSeenTs(Long value) {
    realmSet$lastSeenTs(value);
  }

  public String realmGet$lastSeenIp() {
    return lastSeenIp;
  }

  public void realmSet$lastSeenIp(String value) {
    lastSeenIp = value;
  }

  public String getLastSeenIp() {
    return realmGet$lastSeenIp();
  }

  public void setLastSeenIp(String value) {
    realmSet$lastSeenIp(value);
  }

  public String realmGet$lastSeenUserAgent() {
    return lastSeenUserAgent;
  }

  public void realmSet$lastSeenUserAgent(String value) {
    lastSeenUserAgent = value;
  }

  public String getLastSeenUserAgent() {
    return realmGet$lastSeenUserAgent();
  }

  public void setLastSeenUserAgent(String value) {
    realmSet$lastSeenUserAgent(value);
  }
}
