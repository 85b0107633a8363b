/*
 * Getter and setter pairs for a Realm room record: its room ID, replacement room ID, linked
 * summary entity, and state and creation parameters, both stored as strings.
 */
package unnamed;

import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;

public interface RoomEntityRealmInterface {
    String realmGet$createRoomParamsStr();

    String realmGet$replacementRoomId();

    String realmGet$roomId();

    RoomSummaryEntity realmGet$roomSummaryEntity();

    String realmGet$stateStr();

    void realmSet$createRoomParamsStr(String str);

    void realmSet$replacementRoomId(String str);

    void realmSet$roomId(String str);

    void realmSet$roomSummaryEntity(RoomSummaryEntity roomSummaryEntity);

    void realmSet$stateStr(String str);
}
