/*
 * Collects the summary values for one room in a single row keyed by roomId: names, topic, avatar,
 * activity time, member counts, flags, notification counts, tags, membership and encryption data.
 * It links to one TimelineEventEntity as the latest previewable event and holds a list of
 * RoomTagEntity rows, so a summary can reach that event's own links without a separate query. All
 * fields are read and written through getters and setters that forward to realmGet$/realmSet$,
 * which a managed proxy overrides.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity of the table "RoomSummaryEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class RoomSummaryEntity extends RealmObject {
  /**
   * Only one summary row can exist per roomId. Inserting another row with the same id fails unless
   * the write is an upsert.
   */
  @PrimaryKey
  private String roomId = "";
  /**
   * displayName and name are separate columns, and this class never derives one from the other.
   */
  private String displayName;
  private String avatarUrl;
  private String name;
  private String topic;
  /**
   * This is a link, not a copy: the row points at a TimelineEventEntity. The field reads null when
   * no event has been set or when Realm has cleared the link because the target row was deleted.
   */
  private TimelineEventEntity latestPreviewableEvent;
  /**
   * A long whose unit this class does not fix. Every writer must use the same unit for values to
   * be comparable.
   */
  private long lastActivityTime;
  /**
   * joinedMembersCount and invitedMembersCount are independent counters. Nothing here keeps them
   * non-negative or checks them against any member rows.
   */
  private int joinedMembersCount;
  private int invitedMembersCount;
  /**
   * The column keeps the field name isDirect while the accessors are isDirect() and setDirect(),
   * so renaming the field renames the stored column.
   */
  private boolean isDirect;
  private String directUserId;
  /**
   * notificationCount and highlightCount are separate ints, and nothing here checks how they
   * relate, such as one not exceeding the other.
   */
  private int notificationCount;
  private int highlightCount;
  /**
   * hasUnreadMessages is stored rather than computed from readMarkerId, so writers must keep the
   * two in step themselves.
   */
  private String readMarkerId;
  private boolean hasUnreadMessages;
  /**
   * Starts as an empty unmanaged list. RoomTagEntity has no primary key, so each time an unmanaged
   * tag is added to a managed list, Realm inserts a new tag row instead of reusing an existing
   * one.
   */
  private RealmList<RoomTagEntity> tags = new RealmList<>();
  /**
   * membershipStr and inviterId are plain Strings, and this class does no conversion of
   * membershipStr to a typed value.
   */
  private String membershipStr;
  private String inviterId;
  /**
   * isEncrypted is a stored flag that nothing here ties to encryptionEventTs. encryptionEventTs is
   * a String, so any number it holds is kept as text.
   */
  private boolean isEncrypted;
  private String encryptionEventTs;

  public RoomSummaryEntity() {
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

  public String realmGet$displayName() {
    return displayName;
  }

  public void realmSet$displayName(String value) {
    displayName = value;
  }

  public String getDisplayName() {
    return realmGet$displayName();
  }

  public void setDisplayName(String value) {
    realmSet$displayName(value);
  }

  public String realmGet$avatarUrl() {
    return avatarUrl;
  }

  public void realmSet$avatarUrl(String value) {
    avatarUrl = value;
  }

  public String getAvatarUrl() {
    return realmGet$avatarUrl();
  }

  public void setAvatarUrl(String value) {
    realmSet$avatarUrl(value);
  }

  public String realmGet$name() {
    return name;
  }

  public void realmSet$name(String value) {
    name = value;
  }

  public String getName() {
    return realmGet$name();
  }

  public void setName(String value) {
    realmSet$name(value);
  }

  public String realmGet$topic() {
    return topic;
  }

  public void realmSet$topic(String value) {
    topic = value;
  }

  public String getTopic() {
    return realmGet$topic();
  }

  public void setTopic(String value) {
    realmSet$topic(value);
  }

  public TimelineEventEntity realmGet$latestPreviewableEvent() {
    return latestPreviewableEvent;
  }

  public void realmSet$latestPreviewableEvent(TimelineEventEntity value) {
    latestPreviewableEvent = value;
  }

  public TimelineEventEntity getLatestPreviewableEvent() {
    return realmGet$latestPreviewableEvent();
  }

  public void setLatestPreviewableEvent(TimelineEventEntity value) {
    realmSet$latestPreviewableEvent(value);
  }

  public long realmGet$lastActivityTime() {
    return lastActivityTime;
  }

  public void realmSet$lastActivityTime(long value) {
    lastActivityTime = value;
  }

  public long getLastActivityTime() {
    return realmGet$lastActivityTime();
  }

  public void setLastActivityTime(long value) {
    realmSet$lastActivityTime(value);
  }

  public int realmGet$joinedMembersCount() {
    return joinedMembersCount;
  }

  public void realmSet$joinedMembersCount(int value) {
    joinedMembersCount = value;
  }

  public int getJoinedMembersCount() {
    return realmGet$joinedMembersCount();
  }

  public void setJoinedMembersCount(int value) {
    realmSet$joinedMembersCount(value);
  }

  public int realmGet$invitedMembersCount() {
    return invitedMembersCount;
  }

  public void realmSet$invitedMembersCount(int value) {
    invitedMembersCount = value;
  }

  public int getInvitedMembersCount() {
    return realmGet$invitedMembersCount();
  }

  public void setInvitedMembersCount(int value) {
    realmSet$invitedMembersCount(value);
  }

  public boolean realmGet$isDirect() {
    return isDirect;
  }

  public void realmSet$isDirect(boolean value) {
    isDirect = value;
  }

  public boolean isDirect() {
    return realmGet$isDirect();
  }

  public void setDirect(boolean value) {
    realmSet$isDirect(value);
  }

  public String realmGet$directUserId() {
    return directUserId;
  }

  public void realmSet$directUserId(String value) {
    directUserId = value;
  }

  public String getDirectUserId() {
    return realmGet$directUserId();
  }

  public void setDirectUserId(String value) {
    realmSet$directUserId(value);
  }

  public int realmGet$notificationCount() {
    return notificationCount;
  }

  public void realmSet$notificationCount(int value) {
    notificationCount = value;
  }

  public int getNotificationCount() {
    return realmGet$notificationCount();
  }

  public void setNotificationCount(int value) {
    realmSet$notificationCount(value);
  }

  public int realmGet$highlightCount() {
    return highlightCount;
  }

  public void realmSet$highlightCount(int value) {
    highlightCount = value;
  }

  public int getHighlightCount() {
    return realmGet$highlightCount();
  }

  public void setHighlightCount(int value) {
    realmSet$highlightCount(value);
  }

  public String realmGet$readMarkerId() {
    return readMarkerId;
  }

  public void realmSet$readMarkerId(String value) {
    readMarkerId = value;
  }

  public String getReadMarkerId() {
    return realmGet$readMarkerId();
  }

  public void setReadMarkerId(String value) {
    realmSet$readMarkerId(value);
  }

  public boolean realmGet$hasUnreadMessages() {
    return hasUnreadMessages;
  }

  public void realmSet$hasUnreadMessages(boolean value) {
    hasUnreadMessages = value;
  }

  public boolean getHasUnreadMessages() {
    return realmGet$hasUnreadMessages();
  }

  public void setHasUnreadMessages(boolean value) {
    realmSet$hasUnreadMessages(value);
  }

  public RealmList<RoomTagEntity> realmGet$tags() {
    return tags;
  }

  public void realmSet$tags(RealmList<RoomTagEntity> value) {
    tags = value;
  }

  public RealmList<RoomTagEntity> getTags() {
    return realmGet$tags();
  }

  public void setTags(RealmList<RoomTagEntity> value) {
    realmSet$tags(value);
  }

  public String realmGet$membershipStr() {
    return membershipStr;
  }

  public void realmSet$membershipStr(String value) {
    membershipStr = value;
  }

  public String getMembershipStr() {
    return realmGet$membershipStr();
  }

  public void setMembershipStr(String value) {
    realmSet$membershipStr(value);
  }

  public String realmGet$inviterId() {
    return inviterId;
  }

  public void realmSet$inviterId(String value) {
    inviterId = value;
  }

  public String getInviterId() {
    return realmGet$inviterId();
  }

  public void setInviterId(String value) {
    realmSet$inviterId(value);
  }

  public boolean realmGet$isEncrypted() {
    return isEncrypted;
  }

  public void realmSet$isEncrypted(boolean value) {
    isEncrypted = value;
  }

  public boolean isEncrypted() {
    return realmGet$isEncrypted();
  }

  /**
   * The setter drops the "is" prefix of the field, pairing with the isEncrypted() getter.
   */
  public void setEncrypted(boolean value) {
    realmSet$isEncrypted(value);
  }

  public String realmGet$encryptionEventTs() {
    return encryptionEventTs;
  }

  public void realmSet$encryptionEventTs(String value) {
    encryptionEventTs = value;
  }

  public String getEncryptionEventTs() {
    return realmGet$encryptionEventTs();
  }

  public void setEncryptionEventTs(String value) {
    realmSet$encryptionEventTs(value);
  }
}
