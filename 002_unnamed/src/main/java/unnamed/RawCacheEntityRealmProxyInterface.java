package unnamed;

/** The realmGet$/realmSet$ accessors of RawCacheEntity that its Realm proxy overrides. */
public interface RawCacheEntityRealmProxyInterface {
    String realmGet$url();

    void realmSet$url(String value);

    String realmGet$data();

    void realmSet$data(String value);

    long realmGet$lastUpdatedTimestamp();

    void realmSet$lastUpdatedTimestamp(long value);
}
