/*
 * Realm row for a pending binding, keyed by threePid and holding a clientSecret, an int
 * sendAttempt and an sid. Every public getter and setter delegates to its realmGet$/realmSet$
 * twin, which reads or writes the plain field. A Realm proxy subclass overrides those twins to
 * reach the database, and the constructor attaches such a proxy to its object context.
 */
package org.gallarel.android.sdk.internal.session.identity.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import unnamed.IdentityPendingBindingEntityInterface;

/**
 * Realm entity of the table "IdentityPendingBindingEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class IdentityPendingBindingEntity extends RealmObject implements IdentityPendingBindingEntityInterface {
  /**
   * Primary key, so Realm keeps at most one row per threePid value.
   */
  @PrimaryKey
  private String threePid = "";
  private String clientSecret = "";
  /**
   * Has no initializer, so a new unmanaged entity starts at 0.
   */
  private int sendAttempt;
  private String sid = "";

  /**
   * For a plain instance the check fails and the constructor does nothing; only a RealmObjectProxy
   * subclass gets realm$injectObjectContext.
   */
  public IdentityPendingBindingEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$threePid() {
    return threePid;
  }

  public void realmSet$threePid(String value) {
    threePid = value;
  }

  public String getThreePid() {
    return realmGet$threePid();
  }

  public void setThreePid(String value) {
    realmSet$threePid(value);
  }

  public String realmGet$clientSecret() {
    return clientSecret;
  }

  public void realmSet$clientSecret(String value) {
    clientSecret = value;
  }

  public String getClientSecret() {
    return realmGet$clientSecret();
  }

  public void setClientSecret(String value) {
    realmSet$clientSecret(value);
  }

  public int realmGet$sendAttempt() {
    return sendAttempt;
  }

  public void realmSet$sendAttempt(int value) {
    sendAttempt = value;
  }

  public int getSendAttempt() {
    return realmGet$sendAttempt();
  }

  public void setSendAttempt(int value) {
    realmSet$sendAttempt(value);
  }

  public String realmGet$sid() {
    return sid;
  }

  public void realmSet$sid(String value) {
    sid = value;
  }

  public String getSid() {
    return realmGet$sid();
  }

  public void setSid(String value) {
    realmSet$sid(value);
  }
}
