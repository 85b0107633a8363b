/*
 * Stores an aggregated summary as one Realm row: a content string, an optional closing time, an
 * option count and two string lists. Accessors delegate to realmGet$/realmSet$ so that the Realm
 * proxy can serve managed objects from the database and unmanaged ones from the fields.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity of the table "PollResponseAggregatedSummaryEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class PollResponseAggregatedSummaryEntity extends RealmObject {
  private String aggregatedContent;
  /**
   * Boxed Long, so null is kept as a state distinct from 0, and unboxing a null result throws
   * NullPointerException.
   */
  private Long closedTime;
  /**
   * Primitive int starting at 0, and nothing here ties it to the size of either list.
   */
  private int nbOptions;
  /**
   * Both lists start empty rather than null, so a caller can add to them on an unmanaged object
   * right away. On a managed object the getter returns Realm's own list, and changes to it must be
   * made inside a write transaction.
   */
  private RealmList<String> sourceEvents = new RealmList<>();
  private RealmList<String> sourceLocalEcho = new RealmList<>();

  public PollResponseAggregatedSummaryEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$aggregatedContent() {
    return aggregatedContent;
  }

  public void realmSet$aggregatedContent(String value) {
    aggregatedContent = value;
  }

  public String getAggregatedContent() {
    return realmGet$aggregatedContent();
  }

  public void setAggregatedContent(String value) {
    realmSet$aggregatedContent(value);
  }

  public Long realmGet$closedTime() {
    return closedTime;
  }

  public void realmSet$closedTime(Long value) {
    closedTime = value;
  }

  public Long getClosedTime() {
    return realmGet$closedTime();
  }

  public void setClosedTime(Long value) {
    realmSet$closedTime(value);
  }

  public int realmGet$nbOptions() {
    return nbOptions;
  }

  public void realmSet$nbOptions(int value) {
    nbOptions = value;
  }

  public int getNbOptions() {
    return realmGet$nbOptions();
  }

  public void setNbOptions(int value) {
    realmSet$nbOptions(value);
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
