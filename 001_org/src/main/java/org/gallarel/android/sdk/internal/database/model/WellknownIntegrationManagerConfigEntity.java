/*
 * Holds one Realm row of two URL strings keyed by a numeric id. Each getter and setter delegates
 * to its realmGet$/realmSet$ method, so an overriding proxy subclass can serve the stored values.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import unnamed.WellknownIntegrationManagerConfigEntityProxyInterface;

/**
 * Realm entity of the table "WellknownIntegrationManagerConfigEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class WellknownIntegrationManagerConfigEntity extends RealmObject implements WellknownIntegrationManagerConfigEntityProxyInterface {
  /**
   * The id defaults to 0, so rows saved without setting it share that key. Realm throws on
   * copyToRealm of a duplicate key and overwrites the row on insertOrUpdate.
   */
  @PrimaryKey
  private long id;
  /**
   * Both URLs start non-null, so a fresh instance reads a string here unless a setter stores null.
   */
  private String apiUrl = "";
  private String uiUrl = "";

  public WellknownIntegrationManagerConfigEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public long realmGet$id() {
    return id;
  }

  public void realmSet$id(long value) {
    id = value;
  }

  public long getId() {
    return realmGet$id();
  }

  public void setId(long value) {
    realmSet$id(value);
  }

  public String realmGet$apiUrl() {
    return apiUrl;
  }

  public void realmSet$apiUrl(String value) {
    apiUrl = value;
  }

  public String getApiUrl() {
    return realmGet$apiUrl();
  }

  public void setApiUrl(String value) {
    realmSet$apiUrl(value);
  }

  public String realmGet$uiUrl() {
    return uiUrl;
  }

  public void realmSet$uiUrl(String value) {
    uiUrl = value;
  }

  public String getUiUrl() {
    return realmGet$uiUrl();
  }

  public void setUiUrl(String value) {
    realmSet$uiUrl(value);
  }
}
