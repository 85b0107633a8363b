/*
 * Builds TokenChunkEventPersistor objects from five providers: Monarchy, the user id string,
 * lightweight settings storage, a StreamEventsManager and a Clock. get reads four of them
 * immediately but wraps the StreamEventsManager provider in DoubleCheck.lazy. That manager is
 * first requested when the persistor calls get on the Lazy, and the persistor reuses it
 * afterwards. create and newInstance give static entry points for wiring and for direct
 * construction.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage;
import org.gallarel.android.sdk.internal.session.StreamEventsManager;
import org.gallarel.android.sdk.internal.util.time.Clock;


public final class TokenChunkEventPersistor_Factory implements Factory<TokenChunkEventPersistor> {
  private final Provider<Monarchy> monarchyProvider;

  /**
   * This is a bare Provider<String>: nothing in the type tells the user id apart from any other
   * string, so the value depends entirely on what the caller passes in this position.
   */
  private final Provider<String> userIdProvider;

  private final Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider;

  private final Provider<StreamEventsManager> liveEventManagerProvider;

  private final Provider<Clock> clockProvider;

  public TokenChunkEventPersistor_Factory(Provider<Monarchy> monarchyProvider,
      Provider<String> userIdProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<StreamEventsManager> liveEventManagerProvider, Provider<Clock> clockProvider) {
    this.monarchyProvider = monarchyProvider;
    this.userIdProvider = userIdProvider;
    this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
    this.liveEventManagerProvider = liveEventManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public TokenChunkEventPersistor get() {
    // Each persistor gets its own Lazy, so two persistors from two get calls fetch the manager
    // separately.
    return newInstance(monarchyProvider.get(), userIdProvider.get(), lightweightSettingsStorageProvider.get(), DoubleCheck.lazy(liveEventManagerProvider), clockProvider.get());
  }

  public static TokenChunkEventPersistor_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<String> userIdProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<StreamEventsManager> liveEventManagerProvider, Provider<Clock> clockProvider) {
    return new TokenChunkEventPersistor_Factory(monarchyProvider, userIdProvider, lightweightSettingsStorageProvider, liveEventManagerProvider, clockProvider);
  }

  public static TokenChunkEventPersistor newInstance(Monarchy monarchy, String userId,
      LightweightSettingsStorage lightweightSettingsStorage,
      Lazy<StreamEventsManager> liveEventManager, Clock clock) {
    return new TokenChunkEventPersistor(monarchy, userId, lightweightSettingsStorage, liveEventManager, clock);
  }
}
