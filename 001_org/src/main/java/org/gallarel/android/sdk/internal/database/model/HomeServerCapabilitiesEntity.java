/*
 * Stores a set of capability flags, limits and server-provided strings as one Realm row, and
 * exposes them through HomeServerCapabilitiesEntityRealmInterface. Every public getter and setter
 * only delegates to its realmGet$/realmSet$ counterpart. Realm's generated proxy subclass
 * overrides those, so on a managed object each call reads or writes the stored column, and on an
 * unmanaged one it reads or writes the plain field. No method checks or converts anything, so
 * callers own the meaning and validity of every value, including the string columns.
 */
package org.gallarel.android.sdk.internal.database.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import unnamed.HomeServerCapabilitiesEntityRealmInterface;

/**
 * Realm entity of the table "HomeServerCapabilitiesEntity". Realm's build step adds the realmGet$/realmSet$ accessors that
 * its generated proxy overrides; that step doesn't run here, so they are written out.
 */
public class HomeServerCapabilitiesEntity extends RealmObject implements HomeServerCapabilitiesEntityRealmInterface {
  /**
   * Primitive booleans here and below default to false on an unmanaged object, so each capability
   * reads as false until a setter stores true.
   */
  private boolean canChangePassword;
  private boolean canChangeDisplayName;
  private boolean canChangeAvatar;
  private boolean canChange3pid;
  /**
   * Kept as an opaque string that nothing here parses or checks, and it is null until set.
   */
  private String roomVersionsJson;
  /**
   * A long with no range check, so a fresh object reports 0 until a value is stored.
   */
  private long maxUploadFileSize;
  /**
   * Like the other primitive flags, this reads false both when false was stored and when nothing
   * was ever set, and the two cases can't be told apart from this field.
   */
  private boolean lastVersionIdentityServerSupported;
  /**
   * Nullable string, stored as given with no URL validation.
   */
  private String defaultIdentityServerUrl;
  /**
   * Stored as a plain long with no unit or range enforced here, and a fresh unmanaged object holds
   * 0.
   */
  private long lastUpdatedTimestamp;
  private boolean canUseThreading;
  private boolean canControlLogoutDevices;
  private boolean canLoginWithQrCode;
  private boolean canUseThreadReadReceiptsAndNotifications;
  private boolean canRemotelyTogglePushNotificationsOfDevices;
  private boolean canRedactEventWithRelations;
  /**
   * These three strings have no initializer and so start as null, unlike the empty-string defaults
   * used by some other entities in this package.
   */
  private String externalAccountManagementUrl;
  /**
   * Held as a single string rather than a list, and this class does no splitting or parsing of it.
   */
  private String externalAccountManagementSupportedActions;
  private String authenticationIssuer;
  /**
   * Boxed Boolean, unlike the other flags, so it has three states: null when never set, true or
   * false otherwise. Unboxing the getter result into a boolean without a null check throws
   * NullPointerException.
   */
  private Boolean disableNetworkConstraint;
  private boolean canUseAuthenticatedMedia;

  /**
   * Realm builds managed rows through a RealmObjectProxy subclass whose context must be injected
   * before use. A plain new call fails the instanceof test and yields an unmanaged object backed
   * only by the fields above.
   */
  public HomeServerCapabilitiesEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * The realmGet$ and realmSet$ methods are public because the proxy subclass overrides them.
   * Calling them directly gives the same result as the public accessors, since those only
   * delegate.
   */
  public boolean realmGet$canChangePassword() {
    return canChangePassword;
  }

  public void realmSet$canChangePassword(boolean value) {
    canChangePassword = value;
  }

  /**
   * Public getters like this one call realmGet$ rather than reading the field, so the proxy's
   * override decides whether the value comes from the database or from the Java field.
   */
  public boolean getCanChangePassword() {
    return realmGet$canChangePassword();
  }

  /**
   * Setters route through realmSet$ in the same way, and on a managed object Realm requires the
   * write to happen inside a write transaction.
   */
  public void setCanChangePassword(boolean value) {
    realmSet$canChangePassword(value);
  }

  public boolean realmGet$canChangeDisplayName() {
    return canChangeDisplayName;
  }

  public void realmSet$canChangeDisplayName(boolean value) {
    canChangeDisplayName = value;
  }

  public boolean getCanChangeDisplayName() {
    return realmGet$canChangeDisplayName();
  }

  public void setCanChangeDisplayName(boolean value) {
    realmSet$canChangeDisplayName(value);
  }

  public boolean realmGet$canChangeAvatar() {
    return canChangeAvatar;
  }

  public void realmSet$canChangeAvatar(boolean value) {
    canChangeAvatar = value;
  }

  public boolean getCanChangeAvatar() {
    return realmGet$canChangeAvatar();
  }

  public void setCanChangeAvatar(boolean value) {
    realmSet$canChangeAvatar(value);
  }

  public boolean realmGet$canChange3pid() {
    return canChange3pid;
  }

  public void realmSet$canChange3pid(boolean value) {
    canChange3pid = value;
  }

  public boolean getCanChange3pid() {
    return realmGet$canChange3pid();
  }

  public void setCanChange3pid(boolean value) {
    realmSet$canChange3pid(value);
  }

  public String realmGet$roomVersionsJson() {
    return roomVersionsJson;
  }

  public void realmSet$roomVersionsJson(String value) {
    roomVersionsJson = value;
  }

  public String getRoomVersionsJson() {
    return realmGet$roomVersionsJson();
  }

  public void setRoomVersionsJson(String value) {
    realmSet$roomVersionsJson(value);
  }

  public long realmGet$maxUploadFileSize() {
    return maxUploadFileSize;
  }

  public void realmSet$maxUploadFileSize(long value) {
    maxUploadFileSize = value;
  }

  public long getMaxUploadFileSize() {
    return realmGet$maxUploadFileSize();
  }

  /**
   * There is no check that the size is non-negative: any long, including 0 or a negative number,
   * is stored unchanged.
   */
  public void setMaxUploadFileSize(long value) {
    realmSet$maxUploadFileSize(value);
  }

  public boolean realmGet$lastVersionIdentityServerSupported() {
    return lastVersionIdentityServerSupported;
  }

  public void realmSet$lastVersionIdentityServerSupported(boolean value) {
    lastVersionIdentityServerSupported = value;
  }

  public boolean getLastVersionIdentityServerSupported() {
    return realmGet$lastVersionIdentityServerSupported();
  }

  public void setLastVersionIdentityServerSupported(boolean value) {
    realmSet$lastVersionIdentityServerSupported(value);
  }

  public String realmGet$defaultIdentityServerUrl() {
    return defaultIdentityServerUrl;
  }

  public void realmSet$defaultIdentityServerUrl(String value) {
    defaultIdentityServerUrl = value;
  }

  public String getDefaultIdentityServerUrl() {
    return realmGet$defaultIdentityServerUrl();
  }

  public void setDefaultIdentityServerUrl(String value) {
    realmSet$defaultIdentityServerUrl(value);
  }

  public long realmGet$lastUpdatedTimestamp() {
    return lastUpdatedTimestamp;
  }

  public void realmSet$lastUpdatedTimestamp(long value) {
    lastUpdatedTimestamp = value;
  }

  /**
   * Returns 0 on an object whose timestamp was never set.
   */
  public long getLastUpdatedTimestamp() {
    return realmGet$lastUpdatedTimestamp();
  }

  public void setLastUpdatedTimestamp(long value) {
    realmSet$lastUpdatedTimestamp(value);
  }

  public boolean realmGet$canUseThreading() {
    return canUseThreading;
  }

  public void realmSet$canUseThreading(boolean value) {
    canUseThreading = value;
  }

  public boolean getCanUseThreading() {
    return realmGet$canUseThreading();
  }

  public void setCanUseThreading(boolean value) {
    realmSet$canUseThreading(value);
  }

  public boolean realmGet$canControlLogoutDevices() {
    return canControlLogoutDevices;
  }

  public void realmSet$canControlLogoutDevices(boolean value) {
    canControlLogoutDevices = value;
  }

  public boolean getCanControlLogoutDevices() {
    return realmGet$canControlLogoutDevices();
  }

  public void setCanControlLogoutDevices(boolean value) {
    realmSet$canControlLogoutDevices(value);
  }

  public boolean realmGet$canLoginWithQrCode() {
    return canLoginWithQrCode;
  }

  public void realmSet$canLoginWithQrCode(boolean value) {
    canLoginWithQrCode = value;
  }

  public boolean getCanLoginWithQrCode() {
    return realmGet$canLoginWithQrCode();
  }

  public void setCanLoginWithQrCode(boolean value) {
    realmSet$canLoginWithQrCode(value);
  }

  public boolean realmGet$canUseThreadReadReceiptsAndNotifications() {
    return canUseThreadReadReceiptsAndNotifications;
  }

  public void realmSet$canUseThreadReadReceiptsAndNotifications(boolean value) {
    canUseThreadReadReceiptsAndNotifications = value;
  }

  public boolean getCanUseThreadReadReceiptsAndNotifications() {
    return realmGet$canUseThreadReadReceiptsAndNotifications();
  }

  public void setCanUseThreadReadReceiptsAndNotifications(boolean value) {
    realmSet$canUseThreadReadReceiptsAndNotifications(value);
  }

  public boolean realmGet$canRemotelyTogglePushNotificationsOfDevices() {
    return canRemotelyTogglePushNotificationsOfDevices;
  }

  public void realmSet$canRemotelyTogglePushNotificationsOfDevices(boolean value) {
    canRemotelyTogglePushNotificationsOfDevices = value;
  }

  public boolean getCanRemotelyTogglePushNotificationsOfDevices() {
    return realmGet$canRemotelyTogglePushNotificationsOfDevices();
  }

  public void setCanRemotelyTogglePushNotificationsOfDevices(boolean value) {
    realmSet$canRemotelyTogglePushNotificationsOfDevices(value);
  }

  public boolean realmGet$canRedactEventWithRelations() {
    return canRedactEventWithRelations;
  }

  public void realmSet$canRedactEventWithRelations(boolean value) {
    canRedactEventWithRelations = value;
  }

  public boolean getCanRedactEventWithRelations() {
    return realmGet$canRedactEventWithRelations();
  }

  public void setCanRedactEventWithRelations(boolean value) {
    realmSet$canRedactEventWithRelations(value);
  }

  public String realmGet$externalAccountManagementUrl() {
    return externalAccountManagementUrl;
  }

  public void realmSet$externalAccountManagementUrl(String value) {
    externalAccountManagementUrl = value;
  }

  public String getExternalAccountManagementUrl() {
    return realmGet$externalAccountManagementUrl();
  }

  public void setExternalAccountManagementUrl(String value) {
    realmSet$externalAccountManagementUrl(value);
  }

  public String realmGet$externalAccountManagementSupportedActions() {
    return externalAccountManagementSupportedActions;
  }

  public void realmSet$externalAccountManagementSupportedActions(String value) {
    externalAccountManagementSupportedActions = value;
  }

  public String getExternalAccountManagementSupportedActions() {
    return realmGet$externalAccountManagementSupportedActions();
  }

  public void setExternalAccountManagementSupportedActions(String value) {
    realmSet$externalAccountManagementSupportedActions(value);
  }

  public String realmGet$authenticationIssuer() {
    return authenticationIssuer;
  }

  public void realmSet$authenticationIssuer(String value) {
    authenticationIssuer = value;
  }

  public String getAuthenticationIssuer() {
    return realmGet$authenticationIssuer();
  }

  public void setAuthenticationIssuer(String value) {
    realmSet$authenticationIssuer(value);
  }

  public Boolean realmGet$disableNetworkConstraint() {
    return disableNetworkConstraint;
  }

  public void realmSet$disableNetworkConstraint(Boolean value) {
    disableNetworkConstraint = value;
  }

  /**
   * Returns the boxed value as is, so null passes through to the caller.
   */
  public Boolean getDisableNetworkConstraint() {
    return realmGet$disableNetworkConstraint();
  }

  /**
   * Accepts null, which puts the value back into the unset state.
   */
  public void setDisableNetworkConstraint(Boolean value) {
    realmSet$disableNetworkConstraint(value);
  }

  public boolean realmGet$canUseAuthenticatedMedia() {
    return canUseAuthenticatedMedia;
  }

  public void realmSet$canUseAuthenticatedMedia(boolean value) {
    canUseAuthenticatedMedia = value;
  }

  public boolean getCanUseAuthenticatedMedia() {
    return realmGet$canUseAuthenticatedMedia();
  }

  public void setCanUseAuthenticatedMedia(boolean value) {
    realmSet$canUseAuthenticatedMedia(value);
  }
}
