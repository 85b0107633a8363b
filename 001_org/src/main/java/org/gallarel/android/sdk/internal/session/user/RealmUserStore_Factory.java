/*
 * Creates a RealmUserStore backed by the Monarchy obtained from the stored provider on each get().
 * newInstance does the same with a Monarchy supplied directly.
 */
package org.gallarel.android.sdk.internal.session.user;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;


public final class RealmUserStore_Factory implements Factory<RealmUserStore> {
  private final Provider<Monarchy> monarchyProvider;

  public RealmUserStore_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public RealmUserStore get() {
    // Each call produces a new store object, though the Monarchy behind it may be shared,
    // depending on the provider.
    return newInstance(monarchyProvider.get());
  }

  public static RealmUserStore_Factory create(Provider<Monarchy> monarchyProvider) {
    return new RealmUserStore_Factory(monarchyProvider);
  }

  public static RealmUserStore newInstance(Monarchy monarchy) {
    return new RealmUserStore(monarchy);
  }
}
