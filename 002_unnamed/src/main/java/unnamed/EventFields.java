/*
 * Realm accessor pairs for an event record: its id, its content text, and two string lists of
 * local-echo and source-event entries, with each getter matched by a setter.
 */
package unnamed;

import io.realm.RealmList;

public interface EventFields {
    String realmGet$eventId();

    String realmGet$content();

    RealmList<String> realmGet$sourceLocalEcho();

    RealmList<String> realmGet$sourceEvents();

    void realmSet$eventId(String eventId);

    void realmSet$content(String content);

    void realmSet$sourceLocalEcho(RealmList<String> sourceLocalEcho);

    void realmSet$sourceEvents(RealmList<String> sourceEvents);
}
