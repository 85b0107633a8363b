/*
 * Keeps one Realm row per medium and address pair, with two timestamps stored as primitive longs.
 * Getters and setters pass through the realmGet$/realmSet$ methods, which a Realm proxy subclass
 * can override to reach the stored row.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity of the table "UserThreePidEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class UserThreePidEntity extends RealmObject {
  private String medium;
  private String address;
  /**
   * A primitive long cannot hold null, so an unset value reads as 0; the same holds for addedAt.
   */
  private long validatedAt;
  private long addedAt;

  /**
   * Context injection runs only for a RealmObjectProxy subclass; an instance made with plain new
   * skips it and stays unmanaged.
   */
  public UserThreePidEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$medium() {
    return medium;
  }

  public void realmSet$medium(String value) {
    medium = value;
  }

  public String getMedium() {
    return realmGet$medium();
  }

  public void setMedium(String value) {
    realmSet$medium(value);
  }

  public String realmGet$address() {
    return address;
  }

  public void realmSet$address(String value) {
    address = value;
  }

  public String getAddress() {
    return realmGet$address();
  }

  public void setAddress(String value) {
    realmSet$address(value);
  }

  public long realmGet$validatedAt() {
    return validatedAt;
  }

  public void realmSet$validatedAt(long value) {
    validatedAt = value;
  }

  public long getValidatedAt() {
    return realmGet$validatedAt();
  }

  public void setValidatedAt(long value) {
    realmSet$validatedAt(value);
  }

  public long realmGet$addedAt() {
    return addedAt;
  }

  public void realmSet$addedAt(long value) {
    addedAt = value;
  }

  public long getAddedAt() {
    return realmGet$addedAt();
  }

  public void setAddedAt(long value) {
    realmSet$addedAt(value);
  }
}
