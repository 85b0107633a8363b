/*
 * Realm accessor contract for a stored object's format and url string fields.
 */
package unnamed;

public interface FormatUrlProxy {
    String realmGet$format();

    String realmGet$url();

    void realmSet$format(String str);

    void realmSet$url(String str);
}
