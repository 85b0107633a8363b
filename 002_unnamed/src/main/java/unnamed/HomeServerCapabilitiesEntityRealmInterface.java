/*
 * Pairs one getter with one setter for each of the entity's twenty fields, and each pair shares a
 * single type. Most fields are primitive booleans or longs, some are Strings, and exactly one is a
 * boxed Boolean. The interface declares no logic or defaults, so every value comes from whatever
 * class implements it.
 */
package unnamed;

/** The realmGet$/realmSet$ accessors of HomeServerCapabilitiesEntity that its Realm proxy overrides. */
public interface HomeServerCapabilitiesEntityRealmInterface {
    boolean realmGet$canChangePassword();

    void realmSet$canChangePassword(boolean value);

    boolean realmGet$canChangeDisplayName();

    void realmSet$canChangeDisplayName(boolean value);

    boolean realmGet$canChangeAvatar();

    void realmSet$canChangeAvatar(boolean value);

    boolean realmGet$canChange3pid();

    void realmSet$canChange3pid(boolean value);

    /**
     * The room versions travel as one String. A setter stores whatever text it is given, without
     * checking its form.
     */
    String realmGet$roomVersionsJson();

    void realmSet$roomVersionsJson(String value);

    /**
     * Held as a long, so a size above the int range still fits without overflow.
     */
    long realmGet$maxUploadFileSize();

    void realmSet$maxUploadFileSize(long value);

    boolean realmGet$lastVersionIdentityServerSupported();

    void realmSet$lastVersionIdentityServerSupported(boolean value);

    String realmGet$defaultIdentityServerUrl();

    void realmSet$defaultIdentityServerUrl(String value);

    /**
     * A long rather than an int, so millisecond-sized values fit.
     */
    long realmGet$lastUpdatedTimestamp();

    void realmSet$lastUpdatedTimestamp(long value);

    boolean realmGet$canUseThreading();

    void realmSet$canUseThreading(boolean value);

    boolean realmGet$canControlLogoutDevices();

    void realmSet$canControlLogoutDevices(boolean value);

    boolean realmGet$canLoginWithQrCode();

    void realmSet$canLoginWithQrCode(boolean value);

    boolean realmGet$canUseThreadReadReceiptsAndNotifications();

    void realmSet$canUseThreadReadReceiptsAndNotifications(boolean value);

    boolean realmGet$canRemotelyTogglePushNotificationsOfDevices();

    void realmSet$canRemotelyTogglePushNotificationsOfDevices(boolean value);

    boolean realmGet$canRedactEventWithRelations();

    void realmSet$canRedactEventWithRelations(boolean value);

    String realmGet$externalAccountManagementUrl();

    void realmSet$externalAccountManagementUrl(String value);

    String realmGet$externalAccountManagementSupportedActions();

    void realmSet$externalAccountManagementSupportedActions(String value);

    String realmGet$authenticationIssuer();

    void realmSet$authenticationIssuer(String value);

    /**
     * The only boxed type among these accessors. Unlike the primitive flags it can be null, so
     * unboxing the result into a boolean throws NullPointerException when nothing is stored.
     */
    Boolean realmGet$disableNetworkConstraint();

    void realmSet$disableNetworkConstraint(Boolean value);

    boolean realmGet$canUseAuthenticatedMedia();

    void realmSet$canUseAuthenticatedMedia(boolean value);
}
