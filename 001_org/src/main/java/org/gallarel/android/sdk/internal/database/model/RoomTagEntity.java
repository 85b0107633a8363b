package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import unnamed.RoomTagRealmInterface;

/**
 * Realm entity of the table "RoomTagEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class RoomTagEntity extends RealmObject implements RoomTagRealmInterface {
  private String tagName = "";
  private Double tagOrder;

  public RoomTagEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$tagName() {
    return tagName;
  }

  public void realmSet$tagName(String value) {
    tagName = value;
  }

  public String getTagName() {
    return realmGet$tagName();
  }

  public void setTagName(String value) {
    realmSet$tagName(value);
  }

  public Double realmGet$tagOrder() {
    return tagOrder;
  }

  public void realmSet$tagOrder(Double value) {
    tagOrder = value;
  }

  public Double getTagOrder() {
    return realmGet$tagOrder();
  }

  public void setTagOrder(Double value) {
    realmSet$tagOrder(value);
  }
}
