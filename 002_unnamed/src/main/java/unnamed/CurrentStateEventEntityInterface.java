/*
 * Declares a getter and a setter for each of five stored fields: the event id, the root
 * EventEntity, the room id, the type and the state key.
 */
package unnamed;

import org.gallarel.android.sdk.internal.database.model.EventEntity;

/** The realmGet$/realmSet$ accessors of CurrentStateEventEntity that its Realm proxy overrides. */
public interface CurrentStateEventEntityInterface {
    String realmGet$eventId();

    void realmSet$eventId(String value);

    EventEntity realmGet$root();

    void realmSet$root(EventEntity value);

    String realmGet$roomId();

    void realmSet$roomId(String value);

    String realmGet$type();

    void realmSet$type(String value);

    String realmGet$stateKey();

    void realmSet$stateKey(String value);
}
