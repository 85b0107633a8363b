package unnamed;

/** The realmGet$/realmSet$ accessors of KnownServerUrlEntity that its Realm proxy overrides. */
public interface KnownServerUrlEntityInterface {
    String realmGet$url();

    void realmSet$url(String value);
}
