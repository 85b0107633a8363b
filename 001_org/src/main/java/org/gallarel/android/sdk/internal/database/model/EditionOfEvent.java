/*
 * Realm row for one edition of an event: the edition's id, a link to its event row, a timestamp
 * and a local echo flag. EditAggregatedSummaryEntity keeps these rows in its editions list.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity of the table "EditionOfEvent". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class EditionOfEvent extends RealmObject {
  /**
   * Empty by default rather than null.
   */
  private String eventId = "";
  /**
   * Link to the edition's event row; null until set.
   */
  private EventEntity event;
  /**
   * A primitive long, so an unset timestamp reads as 0, not null.
   */
  private long timestamp;
  private boolean isLocalEcho;

  /**
   * Only a Realm proxy gets its object context injected here.
   */
  public EditionOfEvent() {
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

  public EventEntity realmGet$event() {
    return event;
  }

  public void realmSet$event(EventEntity value) {
    event = value;
  }

  public EventEntity getEvent() {
    return realmGet$event();
  }

  public void setEvent(EventEntity value) {
    realmSet$event(value);
  }

  public long realmGet$timestamp() {
    return timestamp;
  }

  public void realmSet$timestamp(long value) {
    timestamp = value;
  }

  public long getTimestamp() {
    return realmGet$timestamp();
  }

  public void setTimestamp(long value) {
    realmSet$timestamp(value);
  }

  public boolean realmGet$isLocalEcho() {
    return isLocalEcho;
  }

  public void realmSet$isLocalEcho(boolean value) {
    isLocalEcho = value;
  }

  /**
   * The getter is named isLocalEcho and the setter setLocalEcho, so Kotlin sees a property called
   * isLocalEcho.
   */
  public boolean isLocalEcho() {
    return realmGet$isLocalEcho();
  }

  public void setLocalEcho(boolean value) {
    realmSet$isLocalEcho(value);
  }
}
