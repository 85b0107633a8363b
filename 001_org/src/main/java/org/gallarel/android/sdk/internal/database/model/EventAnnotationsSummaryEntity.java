/*
 * Realm row that gathers the annotation summaries of one event: a list of reaction summaries plus
 * optional links to the edit, references, poll response and live location share summaries. The row
 * is keyed by eventId and carries the room id. Every accessor pair routes through
 * realmGet$/realmSet$. A managed proxy therefore reads and writes the database, while a plain
 * instance keeps its values in fields until it is copied into a Realm.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import org.gallarel.android.sdk.internal.database.model.livelocation.LiveLocationShareAggregatedSummaryEntity;
import unnamed.EventAnnotationsSummaryEntityRealmInterface;

/**
 * Realm entity of the table "EventAnnotationsSummaryEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class EventAnnotationsSummaryEntity extends RealmObject implements EventAnnotationsSummaryEntityRealmInterface {
  /**
   * Realm primary key, so the table holds at most one row per eventId. Adding a second row with
   * the same id fails unless it is inserted as an update. The key defaults to an empty string.
   */
  @PrimaryKey
  private String eventId = "";
  /**
   * Nullable and without a default, unlike eventId.
   */
  private String roomId;
  /**
   * Starts as an empty list, so an unmanaged instance can be appended to before it is stored.
   */
  private RealmList<ReactionAggregatedSummaryEntity> reactionsSummary = new RealmList<>();
  /**
   * Optional links; each stays null until a summary of that kind is attached.
   */
  private EditAggregatedSummaryEntity editSummary;
  private ReferencesAggregatedSummaryEntity referencesSummaryEntity;
  private PollResponseAggregatedSummaryEntity pollResponseSummary;
  private LiveLocationShareAggregatedSummaryEntity liveLocationShareAggregatedSummary;

  /**
   * Only a Realm proxy gets its object context injected; a plain instance stays unmanaged.
   */
  public EventAnnotationsSummaryEntity() {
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

  /**
   * On a managed proxy, the override returns the database-backed list, so changes made to it
   * inside a write transaction change the stored row.
   */
  public RealmList<ReactionAggregatedSummaryEntity> realmGet$reactionsSummary() {
    return reactionsSummary;
  }

  /**
   * On a plain instance, replacing the list swaps the field; passing null here makes
   * getReactionsSummary return null.
   */
  public void realmSet$reactionsSummary(RealmList<ReactionAggregatedSummaryEntity> value) {
    reactionsSummary = value;
  }

  public RealmList<ReactionAggregatedSummaryEntity> getReactionsSummary() {
    return realmGet$reactionsSummary();
  }

  public void setReactionsSummary(RealmList<ReactionAggregatedSummaryEntity> value) {
    realmSet$reactionsSummary(value);
  }

  public EditAggregatedSummaryEntity realmGet$editSummary() {
    return editSummary;
  }

  public void realmSet$editSummary(EditAggregatedSummaryEntity value) {
    editSummary = value;
  }

  public EditAggregatedSummaryEntity getEditSummary() {
    return realmGet$editSummary();
  }

  public void setEditSummary(EditAggregatedSummaryEntity value) {
    realmSet$editSummary(value);
  }

  public ReferencesAggregatedSummaryEntity realmGet$referencesSummaryEntity() {
    return referencesSummaryEntity;
  }

  public void realmSet$referencesSummaryEntity(ReferencesAggregatedSummaryEntity value) {
    referencesSummaryEntity = value;
  }

  public ReferencesAggregatedSummaryEntity getReferencesSummaryEntity() {
    return realmGet$referencesSummaryEntity();
  }

  public void setReferencesSummaryEntity(ReferencesAggregatedSummaryEntity value) {
    realmSet$referencesSummaryEntity(value);
  }

  public PollResponseAggregatedSummaryEntity realmGet$pollResponseSummary() {
    return pollResponseSummary;
  }

  public void realmSet$pollResponseSummary(PollResponseAggregatedSummaryEntity value) {
    pollResponseSummary = value;
  }

  public PollResponseAggregatedSummaryEntity getPollResponseSummary() {
    return realmGet$pollResponseSummary();
  }

  public void setPollResponseSummary(PollResponseAggregatedSummaryEntity value) {
    realmSet$pollResponseSummary(value);
  }

  public LiveLocationShareAggregatedSummaryEntity realmGet$liveLocationShareAggregatedSummary() {
    return liveLocationShareAggregatedSummary;
  }

  public void realmSet$liveLocationShareAggregatedSummary(LiveLocationShareAggregatedSummaryEntity value) {
    liveLocationShareAggregatedSummary = value;
  }

  public LiveLocationShareAggregatedSummaryEntity getLiveLocationShareAggregatedSummary() {
    return realmGet$liveLocationShareAggregatedSummary();
  }

  public void setLiveLocationShareAggregatedSummary(LiveLocationShareAggregatedSummaryEntity value) {
    realmSet$liveLocationShareAggregatedSummary(value);
  }
}
