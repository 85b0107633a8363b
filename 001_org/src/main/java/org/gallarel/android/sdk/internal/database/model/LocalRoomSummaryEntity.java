/*
 * Persists one row per room id, linking that id to a RoomSummaryEntity and keeping a replacement
 * room id, a state string and a create-parameters string beside it. As in the other entities,
 * public accessors only delegate to realmGet$/realmSet$, which the Realm proxy overrides to reach
 * the stored columns on a managed object.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import unnamed.RoomEntityRealmInterface;

/**
 * Realm entity of the table "LocalRoomSummaryEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class LocalRoomSummaryEntity extends RealmObject implements RoomEntityRealmInterface {
  /**
   * Primary key, so Realm allows only one row per roomId value, and inserting a second object with
   * the same id fails unless the caller uses an insert-or-update call. Because of the empty
   * default, an unmanaged object copied into Realm before its id is set takes the empty key.
   */
  @PrimaryKey
  private String roomId = "";
  /**
   * A link to another Realm object, where null means no linked summary.
   */
  private RoomSummaryEntity roomSummaryEntity;
  private String replacementRoomId;
  private String stateStr = "";
  private String createRoomParamsStr;

  public LocalRoomSummaryEntity() {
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

  public RoomSummaryEntity realmGet$roomSummaryEntity() {
    return roomSummaryEntity;
  }

  public void realmSet$roomSummaryEntity(RoomSummaryEntity value) {
    roomSummaryEntity = value;
  }

  public RoomSummaryEntity getRoomSummaryEntity() {
    return realmGet$roomSummaryEntity();
  }

  public void setRoomSummaryEntity(RoomSummaryEntity value) {
    realmSet$roomSummaryEntity(value);
  }

  public String realmGet$replacementRoomId() {
    return replacementRoomId;
  }

  public void realmSet$replacementRoomId(String value) {
    replacementRoomId = value;
  }

  public String getReplacementRoomId() {
    return realmGet$replacementRoomId();
  }

  public void setReplacementRoomId(String value) {
    realmSet$replacementRoomId(value);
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

  public String realmGet$createRoomParamsStr() {
    return createRoomParamsStr;
  }

  public void realmSet$createRoomParamsStr(String value) {
    createRoomParamsStr = value;
  }

  public String getCreateRoomParamsStr() {
    return realmGet$createRoomParamsStr();
  }

  public void setCreateRoomParamsStr(String value) {
    realmSet$createRoomParamsStr(value);
  }
}
