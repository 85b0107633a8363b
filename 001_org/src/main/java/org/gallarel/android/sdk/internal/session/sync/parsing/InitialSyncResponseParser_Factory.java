/*
 * Creates an InitialSyncResponseParser from a Moshi instance and a
 * RoomSyncEphemeralTemporaryStore, each taken from a Provider. get resolves both providers and
 * passes them to newInstance, which invokes the parser's constructor. create is a static
 * alternative to the constructor.
 */
package org.gallarel.android.sdk.internal.session.sync.parsing;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.squareup.moshi.Moshi;

import org.gallarel.android.sdk.internal.session.sync.RoomSyncEphemeralTemporaryStore;


public final class InitialSyncResponseParser_Factory implements Factory<InitialSyncResponseParser> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<RoomSyncEphemeralTemporaryStore> roomSyncEphemeralTemporaryStoreProvider;

  public InitialSyncResponseParser_Factory(Provider<Moshi> moshiProvider,
      Provider<RoomSyncEphemeralTemporaryStore> roomSyncEphemeralTemporaryStoreProvider) {
    this.moshiProvider = moshiProvider;
    this.roomSyncEphemeralTemporaryStoreProvider = roomSyncEphemeralTemporaryStoreProvider;
  }

  /**
   * Resolves Moshi before the temporary store on every call and returns a new parser each time,
   * with no caching here.
   */
  @Override
  public InitialSyncResponseParser get() {
    return newInstance(moshiProvider.get(), roomSyncEphemeralTemporaryStoreProvider.get());
  }

  public static InitialSyncResponseParser_Factory create(Provider<Moshi> moshiProvider,
      Provider<RoomSyncEphemeralTemporaryStore> roomSyncEphemeralTemporaryStoreProvider) {
    return new InitialSyncResponseParser_Factory(moshiProvider, roomSyncEphemeralTemporaryStoreProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold both values.
   */
  public static InitialSyncResponseParser newInstance(Moshi moshi,
      RoomSyncEphemeralTemporaryStore roomSyncEphemeralTemporaryStore) {
    return new InitialSyncResponseParser(moshi, roomSyncEphemeralTemporaryStore);
  }
}
