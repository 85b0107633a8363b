/*
 * Stores one member summary per row: user id, room id, display name, avatar url, reason, a direct
 * flag and a membership string, all under a separate primaryKey. Membership is kept as a raw
 * String, and this class does no mapping to a typed value. Every public getter or setter goes
 * through realmGet$/realmSet$, so on a managed object the value comes from the database rather
 * than the Java field.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity of the table "RoomMemberSummaryEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class RoomMemberSummaryEntity extends RealmObject {
  /**
   * This class does not derive primaryKey from userId and roomId, so callers must set it. Two rows
   * given the same key collide, which allows only one row per key value.
   */
  @PrimaryKey
  private String primaryKey = "";
  /**
   * These fields have no defaults and read null until set, unlike primaryKey.
   */
  private String userId;
  private String roomId;
  private String displayName;
  private String avatarUrl;
  private String reason;
  /**
   * Realm names the stored column after the field, isDirect, while the bean accessors are
   * isDirect() and setDirect(). Renaming the field therefore renames the column, and a schema
   * migration must handle that.
   */
  private boolean isDirect;
  private String membershipStr;

  public RoomMemberSummaryEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$primaryKey() {
    return primaryKey;
  }

  public void realmSet$primaryKey(String value) {
    primaryKey = value;
  }

  public String getPrimaryKey() {
    return realmGet$primaryKey();
  }

  public void setPrimaryKey(String value) {
    realmSet$primaryKey(value);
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

  public String realmGet$roomId() {
    return roomId;
  }

  public void realmSet$roomId(String value) {
    roomId = value;
  }

  public String getRoomId() {
    return realmGet$roomId();
  }

  public void setRoomId(String value) {
    realmSet$roomId(value);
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

  public String realmGet$reason() {
    return reason;
  }

  public void realmSet$reason(String value) {
    reason = value;
  }

  public String getReason() {
    return realmGet$reason();
  }

  public void setReason(String value) {
    realmSet$reason(value);
  }

  public boolean realmGet$isDirect() {
    return isDirect;
  }

  public void realmSet$isDirect(boolean value) {
    isDirect = value;
  }

  public boolean isDirect() {
    return realmGet$isDirect();
  }

  public void setDirect(boolean value) {
    realmSet$isDirect(value);
  }

  public String realmGet$membershipStr() {
    return membershipStr;
  }

  public void realmSet$membershipStr(String value) {
    membershipStr = value;
  }

  public String getMembershipStr() {
    return realmGet$membershipStr();
  }

  public void setMembershipStr(String value) {
    realmSet$membershipStr(value);
  }
}
