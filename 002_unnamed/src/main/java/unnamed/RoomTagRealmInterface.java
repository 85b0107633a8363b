package unnamed;

/** The realmGet$/realmSet$ accessors of RoomTagEntity that its Realm proxy overrides. */
public interface RoomTagRealmInterface {
    String realmGet$tagName();

    void realmSet$tagName(String value);

    Double realmGet$tagOrder();

    void realmSet$tagOrder(Double value);
}
