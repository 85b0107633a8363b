package org.gallarel.android.sdk.internal.session.sync.parsing;

import com.squareup.moshi.p;

import org.gallarel.android.sdk.internal.session.sync.RoomSyncEphemeralTemporaryStore;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Creates a new InitialSyncResponseParser on each get(). It pairs the value from moshiProvider
 * with the ephemeral temporary store.
 */
public final class InitialSyncResponseParser_Factory implements Factory<InitialSyncResponseParser> {
  private final Provider2<p> moshiProvider;

  private final Provider2<RoomSyncEphemeralTemporaryStore> roomSyncEphemeralTemporaryStoreProvider;

  public InitialSyncResponseParser_Factory(Provider2<p> moshiProvider,
      Provider2<RoomSyncEphemeralTemporaryStore> roomSyncEphemeralTemporaryStoreProvider) {
    this.moshiProvider = moshiProvider;
    this.roomSyncEphemeralTemporaryStoreProvider = roomSyncEphemeralTemporaryStoreProvider;
  }

  @Override
  public InitialSyncResponseParser get() {
    // Both providers are resolved on every call. Parsers share a store only if the store provider
    // returns the same instance.
    return newInstance(moshiProvider.get(), roomSyncEphemeralTemporaryStoreProvider.get());
  }

  public static InitialSyncResponseParser_Factory create(Provider2<p> moshiProvider,
      Provider2<RoomSyncEphemeralTemporaryStore> roomSyncEphemeralTemporaryStoreProvider) {
    return new InitialSyncResponseParser_Factory(moshiProvider, roomSyncEphemeralTemporaryStoreProvider);
  }

  public static InitialSyncResponseParser newInstance(p moshi,
      RoomSyncEphemeralTemporaryStore roomSyncEphemeralTemporaryStore) {
    return new InitialSyncResponseParser(moshi, roomSyncEphemeralTemporaryStore);
  }
}
