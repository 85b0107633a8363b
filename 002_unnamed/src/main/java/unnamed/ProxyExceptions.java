package unnamed;

import io.realm.exceptions.RealmException;

/** The exceptions the Realm proxies and mediators throw. */
public final class ProxyExceptions {
  private ProxyExceptions() {
  }

  /** The exception for a write the object's Realm refuses, e.g. a changed primary key. */
  public static RealmException create(Object realm, String message) {
    return new RealmException(message);
  }

  public static void fail(String message) {
    throw new IllegalArgumentException(message);
  }

  public static void failState(String message) {
    throw new IllegalStateException(message);
  }
}
