/*
 * Places one event into a room's timeline: it carries the event id, room id, a display index and a
 * local numeric id, and links to the EventEntity in root. It can also link to an
 * EventAnnotationsSummaryEntity and a ReadReceiptsSummaryEntity. Sender name, avatar,
 * membership-event id and a unique-name flag are stored on the row itself rather than linked.
 * RoomSummaryEntity links here for its latest previewable event. Every accessor passes through
 * realmGet$/realmSet$, so a managed proxy reads and writes the database instead of these fields.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import unnamed.EventEntityRealmInterface;

/**
 * Realm entity of the table "TimelineEventEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class TimelineEventEntity extends RealmObject implements EventEntityRealmInterface {
  private long localId;
  private String eventId;
  private String roomId;
  /**
   * An int with no range enforced here. Any ordering meaning it has comes from how writers assign
   * it.
   */
  private int displayIndex;
  /**
   * root, annotations and readReceipts are links to other rows, not copies. Each one reads null
   * until set, and Realm resets a link to null when its target row is deleted.
   */
  private EventEntity root;
  private EventAnnotationsSummaryEntity annotations;
  private ReadReceiptsSummaryEntity readReceipts;
  private String senderName;
  /**
   * The accessors are isUniqueDisplayName() and setUniqueDisplayName(), while the stored column
   * keeps this field's name.
   */
  private boolean isUniqueDisplayName;
  private String senderAvatar;
  private String senderMembershipEventId;
  /**
   * A plain boolean that defaults to false. Nothing in this class sets it from other fields.
   */
  private boolean ownedByThreadChunk;

  /**
   * For a plain new TimelineEventEntity the instanceof check fails and nothing is injected. A
   * Realm proxy subclass binds its object context here.
   */
  public TimelineEventEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public long realmGet$localId() {
    return localId;
  }

  public void realmSet$localId(long value) {
    localId = value;
  }

  public long getLocalId() {
    return realmGet$localId();
  }

  public void setLocalId(long value) {
    realmSet$localId(value);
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

  public int realmGet$displayIndex() {
    return displayIndex;
  }

  public void realmSet$displayIndex(int value) {
    displayIndex = value;
  }

  public int getDisplayIndex() {
    return realmGet$displayIndex();
  }

  public void setDisplayIndex(int value) {
    realmSet$displayIndex(value);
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

  public EventAnnotationsSummaryEntity realmGet$annotations() {
    return annotations;
  }

  public void realmSet$annotations(EventAnnotationsSummaryEntity value) {
    annotations = value;
  }

  public EventAnnotationsSummaryEntity getAnnotations() {
    return realmGet$annotations();
  }

  public void setAnnotations(EventAnnotationsSummaryEntity value) {
    realmSet$annotations(value);
  }

  public ReadReceiptsSummaryEntity realmGet$readReceipts() {
    return readReceipts;
  }

  public void realmSet$readReceipts(ReadReceiptsSummaryEntity value) {
    readReceipts = value;
  }

  public ReadReceiptsSummaryEntity getReadReceipts() {
    return realmGet$readReceipts();
  }

  public void setReadReceipts(ReadReceiptsSummaryEntity value) {
    realmSet$readReceipts(value);
  }

  public String realmGet$senderName() {
    return senderName;
  }

  public void realmSet$senderName(String value) {
    senderName = value;
  }

  public String getSenderName() {
    return realmGet$senderName();
  }

  public void setSenderName(String value) {
    realmSet$senderName(value);
  }

  public boolean realmGet$isUniqueDisplayName() {
    return isUniqueDisplayName;
  }

  public void realmSet$isUniqueDisplayName(boolean value) {
    isUniqueDisplayName = value;
  }

  public boolean isUniqueDisplayName() {
    return realmGet$isUniqueDisplayName();
  }

  public void setUniqueDisplayName(boolean value) {
    realmSet$isUniqueDisplayName(value);
  }

  public String realmGet$senderAvatar() {
    return senderAvatar;
  }

  public void realmSet$senderAvatar(String value) {
    senderAvatar = value;
  }

  public String getSenderAvatar() {
    return realmGet$senderAvatar();
  }

  public void setSenderAvatar(String value) {
    realmSet$senderAvatar(value);
  }

  public String realmGet$senderMembershipEventId() {
    return senderMembershipEventId;
  }

  public void realmSet$senderMembershipEventId(String value) {
    senderMembershipEventId = value;
  }

  public String getSenderMembershipEventId() {
    return realmGet$senderMembershipEventId();
  }

  public void setSenderMembershipEventId(String value) {
    realmSet$senderMembershipEventId(value);
  }

  public boolean realmGet$ownedByThreadChunk() {
    return ownedByThreadChunk;
  }

  public void realmSet$ownedByThreadChunk(boolean value) {
    ownedByThreadChunk = value;
  }

  public boolean getOwnedByThreadChunk() {
    return realmGet$ownedByThreadChunk();
  }

  public void setOwnedByThreadChunk(boolean value) {
    realmSet$ownedByThreadChunk(value);
  }
}
