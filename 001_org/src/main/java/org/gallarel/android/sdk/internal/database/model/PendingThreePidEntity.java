/*
 * Keeps one PendingThreePidEntity row holding email, msisdn, clientSecret, a send-attempt count,
 * sid and submitUrl. Every accessor only forwards to its realmGet$/realmSet$ pair. Reads and
 * writes therefore reach the database on a managed proxy and the plain fields otherwise, and no
 * value is validated on the way.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity of the table "PendingThreePidEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class PendingThreePidEntity extends RealmObject {
  /**
   * All string fields start as null. Nothing here requires email or msisdn to be set, nor limits
   * the row to only one of them.
   */
  private String email;
  private String msisdn;
  private String clientSecret;
  /**
   * Plain int with no bounds that starts at 0 and changes only when a caller stores a new number.
   * For example, storing getSendAttempt() + 1 turns 1 into 2.
   */
  private int sendAttempt;
  private String sid;
  private String submitUrl;

  public PendingThreePidEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$email() {
    return email;
  }

  public void realmSet$email(String value) {
    email = value;
  }

  public String getEmail() {
    return realmGet$email();
  }

  public void setEmail(String value) {
    realmSet$email(value);
  }

  public String realmGet$msisdn() {
    return msisdn;
  }

  public void realmSet$msisdn(String value) {
    msisdn = value;
  }

  public String getMsisdn() {
    return realmGet$msisdn();
  }

  public void setMsisdn(String value) {
    realmSet$msisdn(value);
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

  public String realmGet$submitUrl() {
    return submitUrl;
  }

  public void realmSet$submitUrl(String value) {
    submitUrl = value;
  }

  public String getSubmitUrl() {
    return realmGet$submitUrl();
  }

  public void setSubmitUrl(String value) {
    realmSet$submitUrl(value);
  }
}
