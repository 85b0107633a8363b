package unnamed;

/**
 * Getter and setter pairs for the identity server fields, including the token and the consent
 * flag.
 */
public interface RealmIdentityProxy {
    RealmStringList<String> realmGet$hashLookupAlgorithm();

    String realmGet$hashLookupPepper();

    String realmGet$identityServerUrl();

    String realmGet$token();

    boolean realmGet$userConsent();

    void realmSet$hashLookupAlgorithm(RealmStringList<String> realmStringList);

    void realmSet$hashLookupPepper(String str);

    void realmSet$identityServerUrl(String str);

    void realmSet$token(String str);

    void realmSet$userConsent(boolean z);
}
