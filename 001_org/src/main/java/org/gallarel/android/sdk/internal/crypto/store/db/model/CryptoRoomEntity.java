/*
 * Holds one room's crypto settings as a Realm row keyed by roomId. Each property has a
 * realmGet$/realmSet$ pair that reads or writes the Java field, plus a public getter and setter
 * that call only that pair. When Realm hands out a RealmObjectProxy subclass for a stored row, its
 * overrides of the pair take over. All access through the public methods then reaches the database
 * instead of the fields.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import unnamed.RoomEncryptionFields;

/**
 * Realm entity of the table "CryptoRoomEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class CryptoRoomEntity extends RealmObject implements RoomEncryptionFields {
  /**
   * Primary key, so at most one row exists per room; RustCryptoStore looks rows up by this field.
   * An unmanaged instance starts with an empty string until setRoomId is called.
   */
  @PrimaryKey
  private String roomId = "";
  /**
   * Nullable, and left null until set.
   */
  private String algorithm;
  /**
   * The boxed Boolean fields, this one and wasEncryptedOnce, can hold null. The primitive boolean
   * fields start as false.
   */
  private Boolean shouldEncryptForInvitedMembers;
  private boolean blacklistUnverifiedDevices;
  /**
   * Read by RustCryptoStore.roomWasOnceEncrypted, where null counts the same as false.
   */
  private Boolean wasEncryptedOnce;
  private boolean shouldShareHistory;
  /**
   * Both rotation fields are boxed Longs, so null is possible and callers must handle it before
   * unboxing.
   */
  private Long rotationPeriodMs;
  private Long rotationPeriodMsgs;

  public CryptoRoomEntity() {
    // Only proxy instances get the object context injected; a plain new CryptoRoomEntity() skips
    // this and keeps its values in the fields.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * On an unmanaged instance this reads the field directly; a proxy overrides it, which is why the
   * public getter goes through here instead of reading roomId itself.
   */
  public String realmGet$roomId() {
    return roomId;
  }

  public void realmSet$roomId(String value) {
    roomId = value;
  }

  /**
   * Going through realmGet$ instead of the field is what lets a managed proxy serve the stored
   * value.
   */
  public String getRoomId() {
    return realmGet$roomId();
  }

  public void setRoomId(String value) {
    realmSet$roomId(value);
  }

  public String realmGet$algorithm() {
    return algorithm;
  }

  public void realmSet$algorithm(String value) {
    algorithm = value;
  }

  public String getAlgorithm() {
    return realmGet$algorithm();
  }

  public void setAlgorithm(String value) {
    realmSet$algorithm(value);
  }

  /**
   * Returns a Boolean that may be null, so unboxing it with an if or a ! throws when unset.
   */
  public Boolean realmGet$shouldEncryptForInvitedMembers() {
    return shouldEncryptForInvitedMembers;
  }

  public void realmSet$shouldEncryptForInvitedMembers(Boolean value) {
    shouldEncryptForInvitedMembers = value;
  }

  public Boolean getShouldEncryptForInvitedMembers() {
    return realmGet$shouldEncryptForInvitedMembers();
  }

  public void setShouldEncryptForInvitedMembers(Boolean value) {
    realmSet$shouldEncryptForInvitedMembers(value);
  }

  public boolean realmGet$blacklistUnverifiedDevices() {
    return blacklistUnverifiedDevices;
  }

  public void realmSet$blacklistUnverifiedDevices(boolean value) {
    blacklistUnverifiedDevices = value;
  }

  /**
   * Primitive, so this never returns null; false when never set.
   */
  public boolean getBlacklistUnverifiedDevices() {
    return realmGet$blacklistUnverifiedDevices();
  }

  public void setBlacklistUnverifiedDevices(boolean value) {
    realmSet$blacklistUnverifiedDevices(value);
  }

  public Boolean realmGet$wasEncryptedOnce() {
    return wasEncryptedOnce;
  }

  public void realmSet$wasEncryptedOnce(Boolean value) {
    wasEncryptedOnce = value;
  }

  /**
   * May return null; compare with == true, as RustCryptoStore does, to treat an unset value as
   * false.
   */
  public Boolean getWasEncryptedOnce() {
    return realmGet$wasEncryptedOnce();
  }

  public void setWasEncryptedOnce(Boolean value) {
    realmSet$wasEncryptedOnce(value);
  }

  public boolean realmGet$shouldShareHistory() {
    return shouldShareHistory;
  }

  public void realmSet$shouldShareHistory(boolean value) {
    shouldShareHistory = value;
  }

  public boolean getShouldShareHistory() {
    return realmGet$shouldShareHistory();
  }

  public void setShouldShareHistory(boolean value) {
    realmSet$shouldShareHistory(value);
  }

  public Long realmGet$rotationPeriodMs() {
    return rotationPeriodMs;
  }

  public void realmSet$rotationPeriodMs(Long value) {
    rotationPeriodMs = value;
  }

  /**
   * Nullable Long; unboxing an unset value throws a NullPointerException.
   */
  public Long getRotationPeriodMs() {
    return realmGet$rotationPeriodMs();
  }

  public void setRotationPeriodMs(Long value) {
    realmSet$rotationPeriodMs(value);
  }

  public Long realmGet$rotationPeriodMsgs() {
    return rotationPeriodMsgs;
  }

  public void realmSet$rotationPeriodMsgs(Long value) {
    rotationPeriodMsgs = value;
  }

  /**
   * Nullable like rotationPeriodMs, and read through realmGet$ so a proxy can supply the stored
   * value.
   */
  public Long getRotationPeriodMsgs() {
    return realmGet$rotationPeriodMsgs();
  }

  /**
   * As with every setter here, the write goes through realmSet$ so that on a managed proxy it
   * reaches the database.
   */
  public void setRotationPeriodMsgs(Long value) {
    realmSet$rotationPeriodMsgs(value);
  }
}
