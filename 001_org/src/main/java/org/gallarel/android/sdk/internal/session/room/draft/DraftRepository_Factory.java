/*
 * Resolves the repository's two dependencies lazily: the constructor only stores the providers.
 * Each get call reads them, Monarchy first, and hands the results to newInstance, which calls the
 * DraftRepository constructor.
 */
package org.gallarel.android.sdk.internal.session.room.draft;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;


/**
 * Supplies a DraftRepository built from an Monarchy and a RealmSessionProvider.
 */
public final class DraftRepository_Factory implements Factory<DraftRepository> {
  private final Provider<Monarchy> monarchyProvider;

  /**
   * Holds a provider of RealmSessionProvider, not a RealmSessionProvider itself; the value its get
   * returns is what newInstance receives.
   */
  private final Provider<RealmSessionProvider> realmSessionProvider;

  public DraftRepository_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    this.monarchyProvider = monarchyProvider;
    this.realmSessionProvider = realmSessionProvider;
  }

  public static DraftRepository_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    return new DraftRepository_Factory(monarchyProvider, realmSessionProvider);
  }

  /**
   * Callers that already hold both objects can build a repository here without any provider.
   */
  public static DraftRepository newInstance(Monarchy monarchy,
      RealmSessionProvider realmSessionProvider) {
    return new DraftRepository(monarchy, realmSessionProvider);
  }

  @Override
  public DraftRepository get() {
    return newInstance(monarchyProvider.get(), realmSessionProvider.get());
  }
}
