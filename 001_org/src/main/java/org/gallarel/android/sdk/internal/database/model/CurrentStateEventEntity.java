/*
 * Realm row that pairs an EventEntity link with its eventId, roomId, type and stateKey columns.
 * Each getter and setter passes through the matching realmGet$/realmSet$ method. So when Realm's
 * proxy subclass overrides those methods, values come from and go to the database rather than the
 * plain fields.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import unnamed.CurrentStateEventEntityInterface;

/**
 * Realm entity of the table "CurrentStateEventEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class CurrentStateEventEntity extends RealmObject implements CurrentStateEventEntityInterface {
  /**
   * String columns start empty, not null, on a new unmanaged instance.
   */
  private String eventId = "";
  /**
   * Link to an event row; null until set, with Realm resolving it from the database when the
   * object is managed.
   */
  private EventEntity root;
  private String roomId = "";
  private String type = "";
  private String stateKey = "";

  /**
   * Only a Realm proxy instance gets its object context injected; a plain new instance stays
   * unmanaged until it is copied into a Realm.
   */
  public CurrentStateEventEntity() {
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

  public EventEntity realmGet$root() {
    return root;
  }

  public void realmSet$root(EventEntity value) {
    root = value;
  }

  public EventEntity getRoot() {
    return realmGet$root();
  }

  public void setRoot(EventEntity value) {
    realmSet$root(value);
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

  public String realmGet$type() {
    return type;
  }

  public void realmSet$type(String value) {
    type = value;
  }

  public String getType() {
    return realmGet$type();
  }

  public void setType(String value) {
    realmSet$type(value);
  }

  public String realmGet$stateKey() {
    return stateKey;
  }

  public void realmSet$stateKey(String value) {
    stateKey = value;
  }

  public String getStateKey() {
    return realmGet$stateKey();
  }

  public void setStateKey(String value) {
    realmSet$stateKey(value);
  }
}
