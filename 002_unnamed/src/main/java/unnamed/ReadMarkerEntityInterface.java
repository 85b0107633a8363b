package unnamed;

/** The realmGet$/realmSet$ accessors of ReadMarkerEntity that its Realm proxy overrides. */
public interface ReadMarkerEntityInterface {
    String realmGet$roomId();

    void realmSet$roomId(String value);

    String realmGet$eventId();

    void realmSet$eventId(String value);
}
