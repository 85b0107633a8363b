package unnamed;

/** The realmGet$/realmSet$ accessors of IdentityPendingBindingEntity that its Realm proxy overrides. */
public interface IdentityPendingBindingEntityInterface {
    String realmGet$threePid();

    void realmSet$threePid(String value);

    String realmGet$clientSecret();

    void realmSet$clientSecret(String value);

    int realmGet$sendAttempt();

    void realmSet$sendAttempt(int value);

    String realmGet$sid();

    void realmSet$sid(String value);
}
