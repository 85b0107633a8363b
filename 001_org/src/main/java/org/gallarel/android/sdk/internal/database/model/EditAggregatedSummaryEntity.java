package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity of the table "EditAggregatedSummaryEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class EditAggregatedSummaryEntity extends RealmObject {
  private RealmList<EditionOfEvent> editions = new RealmList<>();

  public EditAggregatedSummaryEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public RealmList<EditionOfEvent> realmGet$editions() {
    return editions;
  }

  public void realmSet$editions(RealmList<EditionOfEvent> value) {
    editions = value;
  }

  public RealmList<EditionOfEvent> getEditions() {
    return realmGet$editions();
  }

  public void setEditions(RealmList<EditionOfEvent> value) {
    realmSet$editions(value);
  }
}
