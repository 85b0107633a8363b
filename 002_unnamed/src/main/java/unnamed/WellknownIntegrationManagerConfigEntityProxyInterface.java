package unnamed;

/** The realmGet$/realmSet$ accessors of WellknownIntegrationManagerConfigEntity that its Realm proxy overrides. */
public interface WellknownIntegrationManagerConfigEntityProxyInterface {
    long realmGet$id();

    void realmSet$id(long value);

    String realmGet$apiUrl();

    void realmSet$apiUrl(String value);

    String realmGet$uiUrl();

    void realmSet$uiUrl(String value);
}
