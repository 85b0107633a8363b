/*
 * Realm accessor methods for four string fields (iz, key, kind and pattern), each with a getter
 * and a setter.
 */
package unnamed;

public interface KeyPatternProxy {
    public String realmGet$iz();
    public void realmSet$iz(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$kind();
    public void realmSet$kind(String value);
    public String realmGet$pattern();
    public void realmSet$pattern(String value);
}
