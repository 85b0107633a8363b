/*
 * Records one receipt per row: the event, room, user and thread ids it concerns and an origin
 * timestamp, stored under a separate primaryKey string. This class does not build primaryKey from
 * the other fields. Whoever creates the row must set it, and rows given equal keys collide under
 * Realm's primary-key rule. ReadReceiptsSummaryEntity gathers these rows in a list, and each
 * getter and setter passes through its realmGet$/realmSet$ pair.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import unnamed.EventRealmInterface;

/**
 * Realm entity of the table "ReadReceiptEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class ReadReceiptEntity extends RealmObject implements EventRealmInterface {
  @PrimaryKey
  private String primaryKey = "";
  /**
   * Unlike primaryKey, these four strings have no default and read null until set.
   */
  private String eventId;
  private String roomId;
  private String userId;
  private String threadId;
  /**
   * Stored as a double rather than a long, so integer values round-trip exactly only up to 2^53.
   */
  private double originServerTs;

  public ReadReceiptEntity() {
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

  public String realmGet$eventId() {
    return eventId;
  }

  public void realmSet$eventId(String value) {
    eventId = value;
  }

  public String getEventId() {
    return realmGet$eventId();
  }

  public void setEventId(String value) {
    realmSet$eventId(value);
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

  public double realmGet$originServerTs() {
    return originServerTs;
  }

  public void realmSet$originServerTs(double value) {
    originServerTs = value;
  }

  public double getOriginServerTs() {
    return realmGet$originServerTs();
  }

  public void setOriginServerTs(double value) {
    realmSet$originServerTs(value);
  }
}
