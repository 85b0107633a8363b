/*
 * Persists one rule as a Realm row with an id, enabled and default flags, a pattern, an ordered
 * list of PushConditionEntity rows and an actions string. Accessors pass through
 * realmGet$/realmSet$, so managed objects read and write the database through the Realm proxy.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity of the table "PushRuleEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class PushRuleEntity extends RealmObject {
  private String ruleId;
  private boolean enabled;
  /**
   * Its accessors break the get/set naming used elsewhere: isDefault() reads it and setDefault()
   * writes it.
   */
  private boolean isDefault;
  private String pattern;
  /**
   * A list of linked PushConditionEntity objects that is empty rather than null on a fresh object.
   * RealmList keeps insertion order, so conditions are read back in the order they were added.
   */
  private RealmList<PushConditionEntity> conditions = new RealmList<>();
  /**
   * Kept as one string that this class does not parse.
   */
  private String actionsStr;

  public PushRuleEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$ruleId() {
    return ruleId;
  }

  public void realmSet$ruleId(String value) {
    ruleId = value;
  }

  public String getRuleId() {
    return realmGet$ruleId();
  }

  public void setRuleId(String value) {
    realmSet$ruleId(value);
  }

  public boolean realmGet$enabled() {
    return enabled;
  }

  public void realmSet$enabled(boolean value) {
    enabled = value;
  }

  public boolean getEnabled() {
    return realmGet$enabled();
  }

  public void setEnabled(boolean value) {
    realmSet$enabled(value);
  }

  public boolean realmGet$isDefault() {
    return isDefault;
  }

  public void realmSet$isDefault(boolean value) {
    isDefault = value;
  }

  /**
   * Reads through realmGet$isDefault like the other getters, so the proxy override applies here
   * too.
   */
  public boolean isDefault() {
    return realmGet$isDefault();
  }

  public void setDefault(boolean value) {
    realmSet$isDefault(value);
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

  public RealmList<PushConditionEntity> realmGet$conditions() {
    return conditions;
  }

  public void realmSet$conditions(RealmList<PushConditionEntity> value) {
    conditions = value;
  }

  public RealmList<PushConditionEntity> getConditions() {
    return realmGet$conditions();
  }

  public void setConditions(RealmList<PushConditionEntity> value) {
    realmSet$conditions(value);
  }

  public String realmGet$actionsStr() {
    return actionsStr;
  }

  public void realmSet$actionsStr(String value) {
    actionsStr = value;
  }

  public String getActionsStr() {
    return realmGet$actionsStr();
  }

  public void setActionsStr(String value) {
    realmSet$actionsStr(value);
  }
}
