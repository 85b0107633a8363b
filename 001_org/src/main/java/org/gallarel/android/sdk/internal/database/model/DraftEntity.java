package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity of the table "DraftEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class DraftEntity extends RealmObject {
  private String content;
  private String draftMode;
  private String linkedEventId;

  public DraftEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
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

  public String realmGet$draftMode() {
    return draftMode;
  }

  public void realmSet$draftMode(String value) {
    draftMode = value;
  }

  public String getDraftMode() {
    return realmGet$draftMode();
  }

  public void setDraftMode(String value) {
    realmSet$draftMode(value);
  }

  public String realmGet$linkedEventId() {
    return linkedEventId;
  }

  public void realmSet$linkedEventId(String value) {
    linkedEventId = value;
  }

  public String getLinkedEventId() {
    return realmGet$linkedEventId();
  }

  public void setLinkedEventId(String value) {
    realmSet$linkedEventId(value);
  }
}
