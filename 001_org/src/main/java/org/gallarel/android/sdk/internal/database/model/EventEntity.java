/*
 * Realm row of one event as EventMapper stores it. It has scalar columns for ids, type, state key,
 * timestamps and sender, plus JSON text columns for content, previous content, unsigned data and
 * the decryption result. EventMapper.fill writes every column except localId, isUseless and
 * threadId, and EventMapper.map reads them back into an Event. Each getter and setter goes through
 * realmGet$/realmSet$ so that Realm's proxy subclass can serve managed rows from the database.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity of the table "EventEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class EventEntity extends RealmObject {
  /**
   * A primitive, so it reads 0 until set; EventMapper neither writes nor reads it.
   */
  private long localId;
  /**
   * EventMapper stores an empty string here when the event has no id.
   */
  private String eventId;
  /**
   * Set from the event's own roomId, or from the roomId passed to EventMapper when the event has
   * none.
   */
  private String roomId;
  private String type;
  /**
   * Event content as JSON text made by ContentMapper; null when the event has no content.
   */
  private String content;
  /**
   * JSON text of the previous content, taken from the event or, failing that, from its unsigned
   * data.
   */
  private String prevContent;
  /**
   * A primitive flag that defaults to false, and EventMapper does not touch it. The getter
   * isUseless and setter setUseless make Kotlin see a property named isUseless.
   */
  private boolean isUseless;
  private String stateKey;
  /**
   * A boxed Long, so a missing timestamp is stored as null rather than 0.
   */
  private Long originServerTs;
  private String sender;
  /**
   * Age copied from the unsigned data, or null when there is none; it is also kept inside
   * unsignedData.
   */
  private Long age;
  /**
   * The whole unsigned data as JSON text. EventMapper parses it back and treats unreadable text as
   * absent.
   */
  private String unsignedData;
  private String redacts;
  /**
   * JSON map with the keys type, content and sender_key, written only when the event has a
   * decrypted type.
   */
  private String decryptionResultJson;
  /**
   * Name of an MXCryptoError.ErrorType constant; on read, an unknown name maps to null.
   */
  private String decryptionErrorCode;
  /**
   * Free-text reason, copied as is.
   */
  private String decryptionErrorReason;
  /**
   * Name of a SendState constant; an unknown or null name reads back as SendState.UNKNOWN.
   */
  private String sendStateStr;
  /**
   * Neither written nor read by EventMapper.
   */
  private String threadId;
  /**
   * Boxed like originServerTs; EventMapper copies it unchanged in both directions.
   */
  private Long ageLocalTs;

  /**
   * Only a Realm proxy gets its object context injected; a plain new instance, such as the one
   * EventMapper.map creates, stays unmanaged.
   */
  public EventEntity() {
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

  public String realmGet$content() {
    return content;
  }

  public void realmSet$content(String value) {
    content = value;
  }

  public String getContent() {
    return realmGet$content();
  }

  public void setContent(String value) {
    realmSet$content(value);
  }

  public String realmGet$prevContent() {
    return prevContent;
  }

  public void realmSet$prevContent(String value) {
    prevContent = value;
  }

  public String getPrevContent() {
    return realmGet$prevContent();
  }

  public void setPrevContent(String value) {
    realmSet$prevContent(value);
  }

  public boolean realmGet$isUseless() {
    return isUseless;
  }

  public void realmSet$isUseless(boolean value) {
    isUseless = value;
  }

  public boolean isUseless() {
    return realmGet$isUseless();
  }

  public void setUseless(boolean value) {
    realmSet$isUseless(value);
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

  public Long realmGet$originServerTs() {
    return originServerTs;
  }

  public void realmSet$originServerTs(Long value) {
    originServerTs = value;
  }

  public Long getOriginServerTs() {
    return realmGet$originServerTs();
  }

  public void setOriginServerTs(Long value) {
    realmSet$originServerTs(value);
  }

  public String realmGet$sender() {
    return sender;
  }

  public void realmSet$sender(String value) {
    sender = value;
  }

  public String getSender() {
    return realmGet$sender();
  }

  public void setSender(String value) {
    realmSet$sender(value);
  }

  public Long realmGet$age() {
    return age;
  }

  public void realmSet$age(Long value) {
    age = value;
  }

  public Long getAge() {
    return realmGet$age();
  }

  public void setAge(Long value) {
    realmSet$age(value);
  }

  public String realmGet$unsignedData() {
    return unsignedData;
  }

  public void realmSet$unsignedData(String value) {
    unsignedData = value;
  }

  public String getUnsignedData() {
    return realmGet$unsignedData();
  }

  public void setUnsignedData(String value) {
    realmSet$unsignedData(value);
  }

  public String realmGet$redacts() {
    return redacts;
  }

  public void realmSet$redacts(String value) {
    redacts = value;
  }

  public String getRedacts() {
    return realmGet$redacts();
  }

  public void setRedacts(String value) {
    realmSet$redacts(value);
  }

  public String realmGet$decryptionResultJson() {
    return decryptionResultJson;
  }

  public void realmSet$decryptionResultJson(String value) {
    decryptionResultJson = value;
  }

  public String getDecryptionResultJson() {
    return realmGet$decryptionResultJson();
  }

  public void setDecryptionResultJson(String value) {
    realmSet$decryptionResultJson(value);
  }

  public String realmGet$decryptionErrorCode() {
    return decryptionErrorCode;
  }

  public void realmSet$decryptionErrorCode(String value) {
    decryptionErrorCode = value;
  }

  public String getDecryptionErrorCode() {
    return realmGet$decryptionErrorCode();
  }

  public void setDecryptionErrorCode(String value) {
    realmSet$decryptionErrorCode(value);
  }

  public String realmGet$decryptionErrorReason() {
    return decryptionErrorReason;
  }

  public void realmSet$decryptionErrorReason(String value) {
    decryptionErrorReason = value;
  }

  public String getDecryptionErrorReason() {
    return realmGet$decryptionErrorReason();
  }

  public void setDecryptionErrorReason(String value) {
    realmSet$decryptionErrorReason(value);
  }

  public String realmGet$sendStateStr() {
    return sendStateStr;
  }

  public void realmSet$sendStateStr(String value) {
    sendStateStr = value;
  }

  public String getSendStateStr() {
    return realmGet$sendStateStr();
  }

  public void setSendStateStr(String value) {
    realmSet$sendStateStr(value);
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

  public Long realmGet$ageLocalTs() {
    return ageLocalTs;
  }

  public void realmSet$ageLocalTs(Long value) {
    ageLocalTs = value;
  }

  public Long getAgeLocalTs() {
    return realmGet$ageLocalTs();
  }

  public void setAgeLocalTs(Long value) {
    realmSet$ageLocalTs(value);
  }
}
