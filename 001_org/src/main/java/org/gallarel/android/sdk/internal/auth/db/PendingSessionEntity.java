/*
 * Stores one pending sign-in or registration state as a Realm row. Every public getter and setter
 * delegates to its realmGet$/realmSet$ pair, so on a managed object the proxy's overrides read and
 * write the row, while on a plain instance the private fields hold the values. The constructor
 * runs the proxy's context injection only when the object is itself a proxy.
 */
package org.gallarel.android.sdk.internal.auth.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity of the table "PendingSessionEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class PendingSessionEntity extends RealmObject {
  /**
   * Starts as an empty string, as does clientSecret, while the other String fields start null;
   * sendAttempt starts at 0 and isRegistrationStarted at false until set.
   */
  private String homeServerConnectionConfigJson = "";
  private String clientSecret = "";
  private int sendAttempt;
  private String resetPasswordDataJson;
  private String currentSession;
  private boolean isRegistrationStarted;
  private String currentThreePidDataJson;

  /**
   * A plain new PendingSessionEntity() fails the instanceof check and skips the injection; only
   * proxy instances reach realm$injectObjectContext.
   */
  public PendingSessionEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$homeServerConnectionConfigJson() {
    return homeServerConnectionConfigJson;
  }

  public void realmSet$homeServerConnectionConfigJson(String value) {
    homeServerConnectionConfigJson = value;
  }

  /**
   * Public accessors go through realmGet$/realmSet$ rather than the field, since only those
   * methods are overridden on a managed proxy; reading the field directly there would miss the
   * stored value.
   */
  public String getHomeServerConnectionConfigJson() {
    return realmGet$homeServerConnectionConfigJson();
  }

  public void setHomeServerConnectionConfigJson(String value) {
    realmSet$homeServerConnectionConfigJson(value);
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

  public String realmGet$resetPasswordDataJson() {
    return resetPasswordDataJson;
  }

  public void realmSet$resetPasswordDataJson(String value) {
    resetPasswordDataJson = value;
  }

  public String getResetPasswordDataJson() {
    return realmGet$resetPasswordDataJson();
  }

  public void setResetPasswordDataJson(String value) {
    realmSet$resetPasswordDataJson(value);
  }

  public String realmGet$currentSession() {
    return currentSession;
  }

  public void realmSet$currentSession(String value) {
    currentSession = value;
  }

  public String getCurrentSession() {
    return realmGet$currentSession();
  }

  public void setCurrentSession(String value) {
    realmSet$currentSession(value);
  }

  public boolean realmGet$isRegistrationStarted() {
    return isRegistrationStarted;
  }

  public void realmSet$isRegistrationStarted(boolean value) {
    isRegistrationStarted = value;
  }

  /**
   * Kotlin sees this getter and setRegistrationStarted together as one property named
   * isRegistrationStarted.
   */
  public boolean isRegistrationStarted() {
    return realmGet$isRegistrationStarted();
  }

  public void setRegistrationStarted(boolean value) {
    realmSet$isRegistrationStarted(value);
  }

  public String realmGet$currentThreePidDataJson() {
    return currentThreePidDataJson;
  }

  public void realmSet$currentThreePidDataJson(String value) {
    currentThreePidDataJson = value;
  }

  public String getCurrentThreePidDataJson() {
    return realmGet$currentThreePidDataJson();
  }

  public void setCurrentThreePidDataJson(String value) {
    realmSet$currentThreePidDataJson(value);
  }
}
