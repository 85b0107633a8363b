/*
 * Groups the ReadReceiptEntity rows that belong to one eventId, the primary key, and stores the
 * room id alongside. TimelineEventEntity links to one of these rows, which gives a path from a
 * timeline row to all of its receipts.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity of the table "ReadReceiptsSummaryEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class ReadReceiptsSummaryEntity extends RealmObject {
  @PrimaryKey
  private String eventId = "";
  private String roomId;
  /**
   * A new unmanaged object starts with an empty list. Entries in a managed list are links to
   * ReadReceiptEntity rows, so each receipt keeps its own primary key and can appear in more than
   * one list.
   */
  private RealmList<ReadReceiptEntity> readReceipts = new RealmList<>();

  public ReadReceiptsSummaryEntity() {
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

  public RealmList<ReadReceiptEntity> realmGet$readReceipts() {
    return readReceipts;
  }

  public void realmSet$readReceipts(RealmList<ReadReceiptEntity> value) {
    readReceipts = value;
  }

  public RealmList<ReadReceiptEntity> getReadReceipts() {
    return realmGet$readReceipts();
  }

  public void setReadReceipts(RealmList<ReadReceiptEntity> value) {
    realmSet$readReceipts(value);
  }
}
