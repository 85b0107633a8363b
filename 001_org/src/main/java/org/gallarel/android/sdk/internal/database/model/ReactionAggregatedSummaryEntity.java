/*
 * Holds an aggregated record for one key: an int count, a boolean addedByMe, a long firstTimestamp
 * and two lists of string ids. The type declares no primary key, so Realm allows several rows with
 * the same key, and any uniqueness must be kept by whoever creates the rows. Every getter and
 * setter forwards to its realmGet$/realmSet$ pair, so a managed proxy serves the value from the
 * database rather than from the field.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity of the table "ReactionAggregatedSummaryEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class ReactionAggregatedSummaryEntity extends RealmObject {
  private String key;
  private int count;
  private boolean addedByMe;
  private long firstTimestamp;
  /**
   * Starts as an empty unmanaged list, so getSourceEvents on a freshly built object returns an
   * empty list rather than null. Only a setter call with null changes that, and the same holds for
   * sourceLocalEcho.
   */
  private RealmList<String> sourceEvents = new RealmList<>();
  private RealmList<String> sourceLocalEcho = new RealmList<>();

  /**
   * A plain new object is not a RealmObjectProxy and skips the injection. Only Realm's proxy
   * subclasses bind their object context here, at construction.
   */
  public ReactionAggregatedSummaryEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$key() {
    return key;
  }

  public void realmSet$key(String value) {
    key = value;
  }

  public String getKey() {
    return realmGet$key();
  }

  public void setKey(String value) {
    realmSet$key(value);
  }

  public int realmGet$count() {
    return count;
  }

  public void realmSet$count(int value) {
    count = value;
  }

  public int getCount() {
    return realmGet$count();
  }

  public void setCount(int value) {
    realmSet$count(value);
  }

  public boolean realmGet$addedByMe() {
    return addedByMe;
  }

  public void realmSet$addedByMe(boolean value) {
    addedByMe = value;
  }

  public boolean getAddedByMe() {
    return realmGet$addedByMe();
  }

  public void setAddedByMe(boolean value) {
    realmSet$addedByMe(value);
  }

  public long realmGet$firstTimestamp() {
    return firstTimestamp;
  }

  public void realmSet$firstTimestamp(long value) {
    firstTimestamp = value;
  }

  public long getFirstTimestamp() {
    return realmGet$firstTimestamp();
  }

  public void setFirstTimestamp(long value) {
    realmSet$firstTimestamp(value);
  }

  public RealmList<String> realmGet$sourceEvents() {
    return sourceEvents;
  }

  public void realmSet$sourceEvents(RealmList<String> value) {
    sourceEvents = value;
  }

  public RealmList<String> getSourceEvents() {
    return realmGet$sourceEvents();
  }

  public void setSourceEvents(RealmList<String> value) {
    realmSet$sourceEvents(value);
  }

  public RealmList<String> realmGet$sourceLocalEcho() {
    return sourceLocalEcho;
  }

  public void realmSet$sourceLocalEcho(RealmList<String> value) {
    sourceLocalEcho = value;
  }

  public RealmList<String> getSourceLocalEcho() {
    return realmGet$sourceLocalEcho();
  }

  public void setSourceLocalEcho(RealmList<String> value) {
    realmSet$sourceLocalEcho(value);
  }
}
