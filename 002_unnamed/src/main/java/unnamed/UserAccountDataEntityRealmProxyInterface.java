package unnamed;

/** The realmGet$/realmSet$ accessors of UserAccountDataEntity that its Realm proxy overrides. */
public interface UserAccountDataEntityRealmProxyInterface {
    String realmGet$type();

    void realmSet$type(String value);

    String realmGet$contentStr();

    void realmSet$contentStr(String value);
}
