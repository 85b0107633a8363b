/*
 * Persists one condition row with kind, key, pattern and iz strings, and exposes them through
 * KeyPatternProxy. Every public accessor forwards to realmGet$/realmSet$, which Realm's proxy
 * overrides for managed rows.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import unnamed.KeyPatternProxy;

/**
 * Realm entity of the table "PushConditionEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class PushConditionEntity extends RealmObject implements KeyPatternProxy {
  /**
   * Only kind starts as an empty string. Key, pattern and iz start as null, so callers reading an
   * unmanaged object must allow null for those three.
   */
  private String kind = "";
  private String key;
  private String pattern;
  private String iz;

  public PushConditionEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$kind() {
    return kind;
  }

  public void realmSet$kind(String value) {
    kind = value;
  }

  /**
   * No check limits kind to a set of values, so any string, including an empty one, is stored.
   */
  public String getKind() {
    return realmGet$kind();
  }

  public void setKind(String value) {
    realmSet$kind(value);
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

  public String realmGet$pattern() {
    return pattern;
  }

  public void realmSet$pattern(String value) {
    pattern = value;
  }

  public String getPattern() {
    return realmGet$pattern();
  }

  public void setPattern(String value) {
    realmSet$pattern(value);
  }

  public String realmGet$iz() {
    return iz;
  }

  public void realmSet$iz(String value) {
    iz = value;
  }

  /**
   * Returns whatever string was stored, unchanged, and this class gives it no meaning.
   */
  public String getIz() {
    return realmGet$iz();
  }

  public void setIz(String value) {
    realmSet$iz(value);
  }
}
