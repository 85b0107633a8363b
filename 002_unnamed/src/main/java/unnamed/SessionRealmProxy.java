package unnamed;

/**
 * Getters and setters for a session's serverUrl and token, in realmGet$/realmSet$ form.
 */
public interface SessionRealmProxy {
    String realmGet$serverUrl();

    String realmGet$token();

    void realmSet$serverUrl(String p0);

    void realmSet$token(String p0);
}
