/*
 * Keeps a content string and two lists of string ids, sourceEvents and sourceLocalEcho, for each
 * eventId, which is the primary key. These two lists have the same shape as the pair in
 * ReactionAggregatedSummaryEntity. Each getter and setter forwards to its realmGet$/realmSet$
 * method so that a managed proxy can answer from the database.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import unnamed.EventFields;

/**
 * Realm entity of the table "ReferencesAggregatedSummaryEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class ReferencesAggregatedSummaryEntity extends RealmObject implements EventFields {
  @PrimaryKey
  private String eventId = "";
  /**
   * content has no default and reads null until a setter runs. The class stores it as opaque text
   * and never parses it.
   */
  private String content;
  /**
   * Both lists start empty and are separate instances, so changing one never affects the other.
   */
  private RealmList<String> sourceEvents = new RealmList<>();
  private RealmList<String> sourceLocalEcho = new RealmList<>();

  public ReferencesAggregatedSummaryEntity() {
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
