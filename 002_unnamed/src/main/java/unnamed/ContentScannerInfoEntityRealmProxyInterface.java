package unnamed;

/** The realmGet$/realmSet$ accessors of ContentScannerInfoEntity that its Realm proxy overrides. */
public interface ContentScannerInfoEntityRealmProxyInterface {
    String realmGet$serverUrl();

    void realmSet$serverUrl(String value);

    Boolean realmGet$enabled();

    void realmSet$enabled(Boolean value);
}
