/*
 * Holds one Realm row made of an event id, an event type, an insert-type string and a boolean
 * flag. Each public getter and setter goes through its realmGet$/realmSet$ method. On a
 * Realm-managed proxy, which overrides those methods, reads and writes reach the database. On a
 * plain instance they touch the Java fields.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity of the table "EventInsertEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class EventInsertEntity extends RealmObject {
  /**
   * The three strings start as empty rather than null, so a freshly built, unmanaged object
   * returns non-null values before any setter runs.
   */
  private String eventId = "";
  private String eventType = "";
  private String insertTypeStr = "";
  /**
   * Primitive, so a value that was never set reads as false.
   */
  private boolean canBeProcessed;

  public EventInsertEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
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

  public String realmGet$eventType() {
    return eventType;
  }

  public void realmSet$eventType(String value) {
    eventType = value;
  }

  public String getEventType() {
    return realmGet$eventType();
  }

  public void setEventType(String value) {
    realmSet$eventType(value);
  }

  public String realmGet$insertTypeStr() {
    return insertTypeStr;
  }

  public void realmSet$insertTypeStr(String value) {
    insertTypeStr = value;
  }

  public String getInsertTypeStr() {
    return realmGet$insertTypeStr();
  }

  public void setInsertTypeStr(String value) {
    realmSet$insertTypeStr(value);
  }

  public boolean realmGet$canBeProcessed() {
    return canBeProcessed;
  }

  public void realmSet$canBeProcessed(boolean value) {
    canBeProcessed = value;
  }

  public boolean getCanBeProcessed() {
    return realmGet$canBeProcessed();
  }

  public void setCanBeProcessed(boolean value) {
    realmSet$canBeProcessed(value);
  }
}
