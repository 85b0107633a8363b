/*
 * Persists, for one thread root, what a thread list shows: the root event id and links to the root
 * and latest EventEntity rows. It also keeps the display name, unique-name flag and avatar of each
 * of those two senders, a count, and whether the user takes part. ThreadListPageEntity gathers
 * these rows in its threadSummaries list. Each public accessor calls its realmGet$/realmSet$
 * method, so a Realm proxy subclass that overrides those methods serves the stored row.
 */
package org.gallarel.android.sdk.internal.database.model.threads;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import org.gallarel.android.sdk.internal.database.model.EventEntity;
import unnamed.ThreadSummaryRealmProxy;

/**
 * Realm entity of the table "ThreadSummaryEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class ThreadSummaryEntity extends RealmObject implements ThreadSummaryRealmProxy {
  /**
   * No field is a primary key, so nothing in Realm prevents two summaries with the same
   * rootThreadEventId.
   */
  private String rootThreadEventId;
  /**
   * These are links to EventEntity objects rather than copies; in Realm, a link becomes null when
   * its target row is deleted.
   */
  private EventEntity rootThreadEventEntity;
  private EventEntity latestThreadEventEntity;
  /**
   * The root sender fields and the latest sender fields form two parallel triples of name,
   * unique-name flag and avatar, and each is set separately.
   */
  private String rootThreadSenderName;
  /**
   * As a primitive boolean, this defaults to false and cannot be null.
   */
  private boolean rootThreadIsUniqueDisplayName;
  private String rootThreadSenderAvatar;
  private String latestThreadSenderName;
  private boolean latestThreadIsUniqueDisplayName;
  private String latestThreadSenderAvatar;
  /**
   * An int starting at 0; its setter accepts any value without a range check.
   */
  private int numberOfThreads;
  private boolean isUserParticipating;

  /**
   * Only a RealmObjectProxy subclass gets its object context injected here; an instance made with
   * new stays unmanaged.
   */
  public ThreadSummaryEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$rootThreadEventId() {
    return rootThreadEventId;
  }

  public void realmSet$rootThreadEventId(String value) {
    rootThreadEventId = value;
  }

  public String getRootThreadEventId() {
    return realmGet$rootThreadEventId();
  }

  public void setRootThreadEventId(String value) {
    realmSet$rootThreadEventId(value);
  }

  /**
   * Returns the linked EventEntity, or null when no link is set.
   */
  public EventEntity realmGet$rootThreadEventEntity() {
    return rootThreadEventEntity;
  }

  public void realmSet$rootThreadEventEntity(EventEntity value) {
    rootThreadEventEntity = value;
  }

  public EventEntity getRootThreadEventEntity() {
    return realmGet$rootThreadEventEntity();
  }

  public void setRootThreadEventEntity(EventEntity value) {
    realmSet$rootThreadEventEntity(value);
  }

  public EventEntity realmGet$latestThreadEventEntity() {
    return latestThreadEventEntity;
  }

  public void realmSet$latestThreadEventEntity(EventEntity value) {
    latestThreadEventEntity = value;
  }

  public EventEntity getLatestThreadEventEntity() {
    return realmGet$latestThreadEventEntity();
  }

  public void setLatestThreadEventEntity(EventEntity value) {
    realmSet$latestThreadEventEntity(value);
  }

  public String realmGet$rootThreadSenderName() {
    return rootThreadSenderName;
  }

  public void realmSet$rootThreadSenderName(String value) {
    rootThreadSenderName = value;
  }

  public String getRootThreadSenderName() {
    return realmGet$rootThreadSenderName();
  }

  public void setRootThreadSenderName(String value) {
    realmSet$rootThreadSenderName(value);
  }

  public boolean realmGet$rootThreadIsUniqueDisplayName() {
    return rootThreadIsUniqueDisplayName;
  }

  public void realmSet$rootThreadIsUniqueDisplayName(boolean value) {
    rootThreadIsUniqueDisplayName = value;
  }

  public boolean getRootThreadIsUniqueDisplayName() {
    return realmGet$rootThreadIsUniqueDisplayName();
  }

  public void setRootThreadIsUniqueDisplayName(boolean value) {
    realmSet$rootThreadIsUniqueDisplayName(value);
  }

  public String realmGet$rootThreadSenderAvatar() {
    return rootThreadSenderAvatar;
  }

  public void realmSet$rootThreadSenderAvatar(String value) {
    rootThreadSenderAvatar = value;
  }

  public String getRootThreadSenderAvatar() {
    return realmGet$rootThreadSenderAvatar();
  }

  public void setRootThreadSenderAvatar(String value) {
    realmSet$rootThreadSenderAvatar(value);
  }

  public String realmGet$latestThreadSenderName() {
    return latestThreadSenderName;
  }

  public void realmSet$latestThreadSenderName(String value) {
    latestThreadSenderName = value;
  }

  public String getLatestThreadSenderName() {
    return realmGet$latestThreadSenderName();
  }

  public void setLatestThreadSenderName(String value) {
    realmSet$latestThreadSenderName(value);
  }

  public boolean realmGet$latestThreadIsUniqueDisplayName() {
    return latestThreadIsUniqueDisplayName;
  }

  public void realmSet$latestThreadIsUniqueDisplayName(boolean value) {
    latestThreadIsUniqueDisplayName = value;
  }

  public boolean getLatestThreadIsUniqueDisplayName() {
    return realmGet$latestThreadIsUniqueDisplayName();
  }

  public void setLatestThreadIsUniqueDisplayName(boolean value) {
    realmSet$latestThreadIsUniqueDisplayName(value);
  }

  public String realmGet$latestThreadSenderAvatar() {
    return latestThreadSenderAvatar;
  }

  public void realmSet$latestThreadSenderAvatar(String value) {
    latestThreadSenderAvatar = value;
  }

  public String getLatestThreadSenderAvatar() {
    return realmGet$latestThreadSenderAvatar();
  }

  public void setLatestThreadSenderAvatar(String value) {
    realmSet$latestThreadSenderAvatar(value);
  }

  public int realmGet$numberOfThreads() {
    return numberOfThreads;
  }

  public void realmSet$numberOfThreads(int value) {
    numberOfThreads = value;
  }

  /**
   * Reads through realmGet$numberOfThreads, so on a proxy the count comes from the stored row. For
   * example, a row holding 3 reads 3 even while the Java field is still 0.
   */
  public int getNumberOfThreads() {
    return realmGet$numberOfThreads();
  }

  public void setNumberOfThreads(int value) {
    realmSet$numberOfThreads(value);
  }

  public boolean realmGet$isUserParticipating() {
    return isUserParticipating;
  }

  public void realmSet$isUserParticipating(boolean value) {
    isUserParticipating = value;
  }

  /**
   * Named isUserParticipating() with setUserParticipating() as its setter, the JavaBean boolean
   * form. Kotlin exposes the pair as one property, isUserParticipating.
   */
  public boolean isUserParticipating() {
    return realmGet$isUserParticipating();
  }

  public void setUserParticipating(boolean value) {
    realmSet$isUserParticipating(value);
  }
}
