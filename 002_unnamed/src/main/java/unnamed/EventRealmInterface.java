/*
 * Declares paired accessors for six event fields. Each field is read through a realmGet$ method
 * and written through a matching realmSet$ method, and originServerTs is held as a double.
 */
package unnamed;

public interface EventRealmInterface {

    String realmGet$eventId();
    double realmGet$originServerTs();
    String realmGet$primaryKey();

    String realmGet$roomId();
    String realmGet$threadId();
    String realmGet$userId();
    void realmSet$eventId(String value);
    void realmSet$originServerTs(double value);
    void realmSet$primaryKey(String value);
    void realmSet$roomId(String value);

    void realmSet$threadId(String value);

    void realmSet$userId(String value);
}
