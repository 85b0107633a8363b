package unnamed;

/**
 * Getter and setter pairs for a stored event. Both source fields are managed lists of strings.
 */
public interface EventFields {
    String realmGet$eventId();

    String realmGet$content();

    ManagedList<String> realmGet$sourceLocalEcho();

    ManagedList<String> realmGet$sourceEvents();

    void realmSet$eventId(String eventId);

    void realmSet$content(String content);

    void realmSet$sourceLocalEcho(ManagedList<String> sourceLocalEcho);

    void realmSet$sourceEvents(ManagedList<String> sourceEvents);
}
