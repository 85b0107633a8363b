/*
 * Realm getter and setter pairs for seven presence fields of a user; the Boolean active flag and
 * Long last-active age are boxed, so they can hold null.
 */
package unnamed;

public interface RealmPresenceUser {
    String realmGet$avatarUrl();

    String realmGet$displayName();

    Boolean realmGet$isCurrentlyActive();

    Long realmGet$lastActiveAgo();

    String realmGet$presenceStr();

    String realmGet$statusMessage();

    String realmGet$userId();

    void realmSet$avatarUrl(String value);

    void realmSet$displayName(String value);

    void realmSet$isCurrentlyActive(Boolean value);

    void realmSet$lastActiveAgo(Long value);

    void realmSet$presenceStr(String value);

    void realmSet$statusMessage(String value);

    void realmSet$userId(String value);
}
