/*
 * Builds a realm configuration limited to the auth module, inserts one filled session entity in a
 * transaction, closes that realm, then opens another instance, queries by user id and checks the
 * stored fields and that exactly one entity exists.
 */
package org.gallarel.android.sdk.internal.auth.db;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A session's params written to the auth realm and read back through its module's proxy. */
@RunWith(RobolectricTestRunner.class)
public class AuthRealmStoreTest {
  @Test
  public void sessionParamsAreStoredAndReadBack() {
    // Realm.init has to run before any configuration is built or any instance is opened.
    // Robolectric's application supplies its context.
    Realm.init(RuntimeEnvironment.getApplication());
    // The two allow flags lift Realm's UI-thread limits, because these transactions and queries
    // run on the test's main thread.
    RealmConfiguration config = new RealmConfiguration.Builder().name("auth-test.realm").modules(new AuthRealmModule()).allowWritesOnUiThread(true).allowQueriesOnUiThread(true).build();
    SessionParamsEntity entity = new SessionParamsEntity();
    entity.setSessionId("@alice:example.org_DEVICE");
    entity.setUserId("@alice:example.org");
    entity.setCredentialsJson("{\"user_id\":\"@alice:example.org\"}");
    entity.setHomeServerConnectionConfigJson("{\"homeServerUri\":\"http://127.0.0.1\"}");
    entity.setTokenValid(true);
    entity.setLoginType("PASSWORD");
    // The writing instance is closed before the reading one opens, so the checks read what was
    // committed.
    try (Realm realm = Realm.getInstance(config)) {
      realm.executeTransaction(r -> r.insertOrUpdate(entity));
    }
    try (Realm realm = Realm.getInstance(config)) {
      SessionParamsEntity read = realm.where(SessionParamsEntity.class).equalTo("userId", "@alice:example.org").findFirst();
      assertEquals("@alice:example.org_DEVICE", read.getSessionId());
      assertEquals("PASSWORD", read.getLoginType());
      assertTrue(read.isTokenValid());
      // The count shows that the single insert produced exactly one row.
      assertEquals(1, realm.where(SessionParamsEntity.class).count());
    }
  }
}
