/*
 * Persists, through Realm, a list of DraftEntity rows filed under a roomId and a threadId. Each
 * public getter and setter calls its realmGet$/realmSet$ twin. When the object is a proxy subclass
 * that overrides those accessors, reads and writes therefore reach the stored row instead of the
 * Java fields.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity of the table "UserDraftsEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class UserDraftsEntity extends RealmObject {
  /**
   * Neither roomId nor threadId is a primary key, so Realm does not stop two rows from sharing the
   * same pair.
   */
  private String roomId;
  private String threadId;
  /**
   * Starts as an empty unmanaged list, so getUserDrafts on a plain new instance returns a list,
   * not null.
   */
  private RealmList<DraftEntity> userDrafts = new RealmList<>();

  public UserDraftsEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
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

  public String realmGet$threadId() {
    return threadId;
  }

  public void realmSet$threadId(String value) {
    threadId = value;
  }

  public String getThreadId() {
    return realmGet$threadId();
  }

  public void setThreadId(String value) {
    realmSet$threadId(value);
  }

  public RealmList<DraftEntity> realmGet$userDrafts() {
    return userDrafts;
  }

  public void realmSet$userDrafts(RealmList<DraftEntity> value) {
    userDrafts = value;
  }

  public RealmList<DraftEntity> getUserDrafts() {
    return realmGet$userDrafts();
  }

  public void setUserDrafts(RealmList<DraftEntity> value) {
    realmSet$userDrafts(value);
  }
}
