/*
 * Getter and setter pairs through which Realm reads and writes a live-location record: its
 * identifying IDs, an active flag, start and end times in milliseconds, the latest location
 * content and related event IDs. The boxed Long and Boolean types let each of those values be
 * null.
 */
package unnamed;

import io.realm.RealmList;

public interface LiveLocationRealmInterface {
    Long realmGet$endOfLiveTimestampMillis();

    String realmGet$eventId();

    Boolean realmGet$isActive();

    String realmGet$lastLocationContent();

    RealmList<String> realmGet$relatedEventIds();

    String realmGet$roomId();

    Long realmGet$startOfLiveTimestampMillis();

    String realmGet$userId();

    void realmSet$endOfLiveTimestampMillis(Long millis);

    void realmSet$eventId(String str);

    void realmSet$isActive(Boolean bool);

    void realmSet$lastLocationContent(String str);

    void realmSet$relatedEventIds(RealmList<String> realmList);

    void realmSet$roomId(String str);

    void realmSet$startOfLiveTimestampMillis(Long millis);

    void realmSet$userId(String str);
}
