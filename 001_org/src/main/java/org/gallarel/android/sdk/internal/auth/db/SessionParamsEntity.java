/*
 * Realm row for one signed-in session: the session id as primary key, the user id, credentials and
 * homeserver config as JSON text, a token-valid flag and the login type. Public getters and
 * setters delegate to the realmGet$/realmSet$ methods so that a managed proxy's overrides handle
 * the stored values, and the constructor injects the proxy's object context only when the instance
 * is a proxy.
 */
package org.gallarel.android.sdk.internal.auth.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity of the table "SessionParamsEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class SessionParamsEntity extends RealmObject {
  @PrimaryKey
  private String sessionId = "";
  private String userId = "";
  private String credentialsJson = "";
  private String homeServerConnectionConfigJson = "";
  /**
   * Starts false, unlike the String columns, which start as empty strings.
   */
  private boolean isTokenValid;
  private String loginType = "";

  public SessionParamsEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$sessionId() {
    return sessionId;
  }

  public void realmSet$sessionId(String value) {
    sessionId = value;
  }

  public String getSessionId() {
    return realmGet$sessionId();
  }

  public void setSessionId(String value) {
    realmSet$sessionId(value);
  }

  public String realmGet$userId() {
    return userId;
  }

  public void realmSet$userId(String value) {
    userId = value;
  }

  public String getUserId() {
    return realmGet$userId();
  }

  public void setUserId(String value) {
    realmSet$userId(value);
  }

  public String realmGet$credentialsJson() {
    return credentialsJson;
  }

  public void realmSet$credentialsJson(String value) {
    credentialsJson = value;
  }

  public String getCredentialsJson() {
    return realmGet$credentialsJson();
  }

  public void setCredentialsJson(String value) {
    realmSet$credentialsJson(value);
  }

  public String realmGet$homeServerConnectionConfigJson() {
    return homeServerConnectionConfigJson;
  }

  public void realmSet$homeServerConnectionConfigJson(String value) {
    homeServerConnectionConfigJson = value;
  }

  public String getHomeServerConnectionConfigJson() {
    return realmGet$homeServerConnectionConfigJson();
  }

  public void setHomeServerConnectionConfigJson(String value) {
    realmSet$homeServerConnectionConfigJson(value);
  }

  public boolean realmGet$isTokenValid() {
    return isTokenValid;
  }

  public void realmSet$isTokenValid(boolean value) {
    isTokenValid = value;
  }

  /**
   * Kotlin pairs this getter with setTokenValid into one property named isTokenValid, the name
   * RealmSessionParamsStore and SessionParamsMapper assign through.
   */
  public boolean isTokenValid() {
    return realmGet$isTokenValid();
  }

  public void setTokenValid(boolean value) {
    realmSet$isTokenValid(value);
  }

  public String realmGet$loginType() {
    return loginType;
  }

  public void realmSet$loginType(String value) {
    loginType = value;
  }

  public String getLoginType() {
    return realmGet$loginType();
  }

  public void setLoginType(String value) {
    realmSet$loginType(value);
  }
}
