/*
 * Holds the identity server data as a Realm object: server URL, access token, hash lookup
 * algorithms and pepper, and the user's consent flag. Each public getter and setter calls the
 * matching realmGet$ or realmSet$ accessor, so a Realm proxy that overrides those serves managed
 * reads and writes while a plain instance uses its own fields.
 */
package org.gallarel.android.sdk.internal.session.identity.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import unnamed.RealmIdentityProxy;

/**
 * Realm entity of the table "IdentityDataEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class IdentityDataEntity extends RealmObject implements RealmIdentityProxy {
  private String identityServerUrl;
  private String token;
  /**
   * Starts as an empty RealmList rather than null, so an unmanaged instance can take additions at
   * once; a managed proxy returns its own list instead.
   */
  private RealmList<String> hashLookupAlgorithm = new RealmList<>();
  private String hashLookupPepper;
  /**
   * Primitive boolean, so it reads false until set and can never be null.
   */
  private boolean userConsent;

  /**
   * A proxy instance gets its object context injected during construction; new
   * IdentityDataEntity() leaves an unmanaged object.
   */
  public IdentityDataEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String realmGet$identityServerUrl() {
    return identityServerUrl;
  }

  public void realmSet$identityServerUrl(String value) {
    identityServerUrl = value;
  }

  public String getIdentityServerUrl() {
    return realmGet$identityServerUrl();
  }

  public void setIdentityServerUrl(String value) {
    realmSet$identityServerUrl(value);
  }

  public String realmGet$token() {
    return token;
  }

  public void realmSet$token(String value) {
    token = value;
  }

  public String getToken() {
    return realmGet$token();
  }

  public void setToken(String value) {
    realmSet$token(value);
  }

  public RealmList<String> realmGet$hashLookupAlgorithm() {
    return hashLookupAlgorithm;
  }

  public void realmSet$hashLookupAlgorithm(RealmList<String> value) {
    hashLookupAlgorithm = value;
  }

  public RealmList<String> getHashLookupAlgorithm() {
    return realmGet$hashLookupAlgorithm();
  }

  public void setHashLookupAlgorithm(RealmList<String> value) {
    realmSet$hashLookupAlgorithm(value);
  }

  public String realmGet$hashLookupPepper() {
    return hashLookupPepper;
  }

  public void realmSet$hashLookupPepper(String value) {
    hashLookupPepper = value;
  }

  public String getHashLookupPepper() {
    return realmGet$hashLookupPepper();
  }

  public void setHashLookupPepper(String value) {
    realmSet$hashLookupPepper(value);
  }

  public boolean realmGet$userConsent() {
    return userConsent;
  }

  public void realmSet$userConsent(boolean value) {
    userConsent = value;
  }

  public boolean getUserConsent() {
    return realmGet$userConsent();
  }

  public void setUserConsent(boolean value) {
    realmSet$userConsent(value);
  }
}
