/*
 * Stores, in Realm, one summary per event id: the room and user it belongs to, an active flag,
 * start and end times in milliseconds, the latest location content as a string and a list of
 * related event ids. Every public accessor routes through its realmGet$/realmSet$ counterpart. A
 * proxy subclass that overrides those methods can therefore read and write the persisted row.
 */
package org.gallarel.android.sdk.internal.database.model.livelocation;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import unnamed.LiveLocationRealmInterface;

/**
 * Realm entity of the table "LiveLocationShareAggregatedSummaryEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class LiveLocationShareAggregatedSummaryEntity extends RealmObject implements LiveLocationRealmInterface {
  /**
   * eventId is the primary key and starts empty. Two instances saved without setting it collide on
   * that key, which copyToRealm rejects and insertOrUpdate resolves by overwriting.
   */
  @PrimaryKey
  private String eventId = "";
  /**
   * roomId and userId start non-null but are not keys, so many summaries may share one room or one
   * user.
   */
  private String roomId = "";
  private String userId = "";
  /**
   * A boxed Boolean has three states: null until set, then true or false. Kotlin callers see it as
   * Boolean? and must handle the null case.
   */
  private Boolean isActive;
  /**
   * Both timestamps are boxed Long values that stay null until set, which tells an unset time
   * apart from a time of 0.
   */
  private Long endOfLiveTimestampMillis;
  private Long startOfLiveTimestampMillis;
  private String lastLocationContent;
  /**
   * Starts as an empty unmanaged list of strings. The setter swaps in the given list as a whole
   * rather than merging it.
   */
  private RealmList<String> relatedEventIds = new RealmList<>();

  public LiveLocationShareAggregatedSummaryEntity() {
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

  public Boolean realmGet$isActive() {
    return isActive;
  }

  public void realmSet$isActive(Boolean value) {
    isActive = value;
  }

  public Boolean getIsActive() {
    return realmGet$isActive();
  }

  public void setIsActive(Boolean value) {
    realmSet$isActive(value);
  }

  public Long realmGet$endOfLiveTimestampMillis() {
    return endOfLiveTimestampMillis;
  }

  public void realmSet$endOfLiveTimestampMillis(Long value) {
    endOfLiveTimestampMillis = value;
  }

  public Long getEndOfLiveTimestampMillis() {
    return realmGet$endOfLiveTimestampMillis();
  }

  public void setEndOfLiveTimestampMillis(Long value) {
    realmSet$endOfLiveTimestampMillis(value);
  }

  public Long realmGet$startOfLiveTimestampMillis() {
    return startOfLiveTimestampMillis;
  }

  public void realmSet$startOfLiveTimestampMillis(Long value) {
    startOfLiveTimestampMillis = value;
  }

  public Long getStartOfLiveTimestampMillis() {
    return realmGet$startOfLiveTimestampMillis();
  }

  public void setStartOfLiveTimestampMillis(Long value) {
    realmSet$startOfLiveTimestampMillis(value);
  }

  public String realmGet$lastLocationContent() {
    return lastLocationContent;
  }

  public void realmSet$lastLocationContent(String value) {
    lastLocationContent = value;
  }

  public String getLastLocationContent() {
    return realmGet$lastLocationContent();
  }

  public void setLastLocationContent(String value) {
    realmSet$lastLocationContent(value);
  }

  public RealmList<String> realmGet$relatedEventIds() {
    return relatedEventIds;
  }

  public void realmSet$relatedEventIds(RealmList<String> value) {
    relatedEventIds = value;
  }

  public RealmList<String> getRelatedEventIds() {
    return realmGet$relatedEventIds();
  }

  public void setRelatedEventIds(RealmList<String> value) {
    realmSet$relatedEventIds(value);
  }
}
