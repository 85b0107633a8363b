/*
 * Stores one PusherEntity row: key, kind, app and device names, a profile tag, a language, a
 * linked PusherDataEntity, an optional enabled flag, a device id and a state string. It has no
 * primary key annotation, so Realm itself does not stop two rows from sharing a pushKey. Accessors
 * only forward to realmGet$/realmSet$, which the Realm proxy overrides for managed objects.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity of the table "PusherEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class PusherEntity extends RealmObject {
  /**
   * All strings here start as null, including stateStr, which LocalRoomSummaryEntity defaults to
   * empty.
   */
  private String pushKey;
  private String kind;
  private String appId;
  private String appDisplayName;
  private String deviceDisplayName;
  private String profileTag;
  private String lang;
  /**
   * A link to a separate PusherDataEntity row rather than embedded fields, and it is null until
   * set.
   */
  private PusherDataEntity data;
  /**
   * Boxed Boolean with three states: null when never set, true, or false. Unlike PushRuleEntity's
   * enabled it can be null, so unboxing it without a check throws NullPointerException.
   */
  private Boolean enabled;
  private String deviceId;
  private String stateStr;

  /**
   * Only the Realm proxy subclass passes the instanceof test and gets its object context injected.
   * new PusherEntity() builds an unmanaged object that lives only in memory until it is copied
   * into Realm.
   */
  public PusherEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$pushKey() {
    return pushKey;
  }

  public void realmSet$pushKey(String value) {
    pushKey = value;
  }

  public String getPushKey() {
    return realmGet$pushKey();
  }

  public void setPushKey(String value) {
    realmSet$pushKey(value);
  }

  public String realmGet$kind() {
    return kind;
  }

  public void realmSet$kind(String value) {
    kind = value;
  }

  public String getKind() {
    return realmGet$kind();
  }

  public void setKind(String value) {
    realmSet$kind(value);
  }

  public String realmGet$appId() {
    return appId;
  }

  public void realmSet$appId(String value) {
    appId = value;
  }

  public String getAppId() {
    return realmGet$appId();
  }

  public void setAppId(String value) {
    realmSet$appId(value);
  }

  public String realmGet$appDisplayName() {
    return appDisplayName;
  }

  public void realmSet$appDisplayName(String value) {
    appDisplayName = value;
  }

  public String getAppDisplayName() {
    return realmGet$appDisplayName();
  }

  public void setAppDisplayName(String value) {
    realmSet$appDisplayName(value);
  }

  public String realmGet$deviceDisplayName() {
    return deviceDisplayName;
  }

  public void realmSet$deviceDisplayName(String value) {
    deviceDisplayName = value;
  }

  public String getDeviceDisplayName() {
    return realmGet$deviceDisplayName();
  }

  public void setDeviceDisplayName(String value) {
    realmSet$deviceDisplayName(value);
  }

  public String realmGet$profileTag() {
    return profileTag;
  }

  public void realmSet$profileTag(String value) {
    profileTag = value;
  }

  public String getProfileTag() {
    return realmGet$profileTag();
  }

  public void setProfileTag(String value) {
    realmSet$profileTag(value);
  }

  public String realmGet$lang() {
    return lang;
  }

  public void realmSet$lang(String value) {
    lang = value;
  }

  public String getLang() {
    return realmGet$lang();
  }

  public void setLang(String value) {
    realmSet$lang(value);
  }

  public PusherDataEntity realmGet$data() {
    return data;
  }

  public void realmSet$data(PusherDataEntity value) {
    data = value;
  }

  /**
   * Returns the linked object, which on a managed row is itself a Realm object, so its url and
   * format are read through that object's own accessors.
   */
  public PusherDataEntity getData() {
    return realmGet$data();
  }

  public void setData(PusherDataEntity value) {
    realmSet$data(value);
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

  /**
   * Passing null stores the unset state rather than false.
   */
  public void setEnabled(Boolean value) {
    realmSet$enabled(value);
  }

  public String realmGet$deviceId() {
    return deviceId;
  }

  public void realmSet$deviceId(String value) {
    deviceId = value;
  }

  public String getDeviceId() {
    return realmGet$deviceId();
  }

  public void setDeviceId(String value) {
    realmSet$deviceId(value);
  }

  public String realmGet$stateStr() {
    return stateStr;
  }

  public void realmSet$stateStr(String value) {
    stateStr = value;
  }

  public String getStateStr() {
    return realmGet$stateStr();
  }

  public void setStateStr(String value) {
    realmSet$stateStr(value);
  }
}
