/*
 * Pairs a getter and a setter for each of five device fields. The last-seen time is a boxed Long,
 * so it can be null and must be checked before unboxing.
 */
package unnamed;

/** The realmGet$/realmSet$ accessors of MyDeviceLastSeenInfoEntity that its Realm proxy overrides. */
public interface MyDeviceLastSeenInfoEntityRealmProxyInterface {
    String realmGet$deviceId();

    void realmSet$deviceId(String value);

    String realmGet$displayName();

    void realmSet$displayName(String value);

    Long realmGet$lastSeenTs();

    void realmSet$lastSeenTs(Long value);

    String realmGet$lastSeenIp();

    void realmSet$lastSeenIp(String value);

    String realmGet$lastSeenUserAgent();

    void realmSet$lastSeenUserAgent(String value);
}
