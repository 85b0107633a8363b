/*
 * Realm accessor contract for identity-server settings: hash lookup algorithms and pepper, server
 * URL, token and user consent flag, each with a getter and a setter.
 */
package unnamed;

import io.realm.RealmList;

public interface RealmIdentityProxy {
    RealmList<String> realmGet$hashLookupAlgorithm();

    String realmGet$hashLookupPepper();

    String realmGet$identityServerUrl();

    String realmGet$token();

    boolean realmGet$userConsent();

    void realmSet$hashLookupAlgorithm(RealmList<String> realmStringList);

    void realmSet$hashLookupPepper(String str);

    void realmSet$identityServerUrl(String str);

    void realmSet$token(String str);

    void realmSet$userConsent(boolean z);
}
