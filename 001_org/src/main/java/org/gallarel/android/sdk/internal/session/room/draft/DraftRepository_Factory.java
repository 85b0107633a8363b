package org.gallarel.android.sdk.internal.session.room.draft;

import org.gallarel.android.sdk.internal.database.RealmSessionProvider;

import unnamed.li5;
import unnamed.lj4;
import unnamed.mi5;

/**
 * Supplies a DraftRepository built from an lj4 and a RealmSessionProvider.
 */
public final class DraftRepository_Factory implements li5 {
  private final mi5<lj4> monarchyProvider;

  private final mi5<RealmSessionProvider> realmSessionProvider;

  public DraftRepository_Factory(mi5<lj4> monarchyProvider,
      mi5<RealmSessionProvider> realmSessionProvider) {
    this.monarchyProvider = monarchyProvider;
    this.realmSessionProvider = realmSessionProvider;
  }

  public static DraftRepository_Factory create(mi5<lj4> monarchyProvider,
      mi5<RealmSessionProvider> realmSessionProvider) {
    return new DraftRepository_Factory(monarchyProvider, realmSessionProvider);
  }

  /**
   * Arguments follow the constructor order, monarchy then realmSessionProvider. get must pass them
   * in the same order.
   */
  public static DraftRepository newInstance(lj4 monarchy,
      RealmSessionProvider realmSessionProvider) {
    return new DraftRepository(monarchy, realmSessionProvider);
  }

  /**
   * Both providers are read again on each call, so every call yields a new repository.
   */
  @Override
  public DraftRepository get() {
    return newInstance(monarchyProvider.get(), realmSessionProvider.get());
  }
}
