/*
 * Creates TimelineEventDecryptor objects from a RealmConfiguration, a CryptoService and a
 * ThreadsAwarenessHandler. get reads all three providers at once and passes the values to
 * newInstance, which calls the decryptor's constructor. Unlike the room summary decryptor factory,
 * this one fetches CryptoService eagerly rather than wrapping it in a Lazy. create builds the
 * factory around the three providers.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;
import javax.inject.Provider;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.session.sync.handler.room.ThreadsAwarenessHandler;


public final class TimelineEventDecryptor_Factory implements Factory<TimelineEventDecryptor> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<CryptoService> cryptoServiceProvider;

  private final Provider<ThreadsAwarenessHandler> threadsAwarenessHandlerProvider;

  public TimelineEventDecryptor_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<CryptoService> cryptoServiceProvider,
      Provider<ThreadsAwarenessHandler> threadsAwarenessHandlerProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.threadsAwarenessHandlerProvider = threadsAwarenessHandlerProvider;
  }

  @Override
  public TimelineEventDecryptor get() {
    // Every call asks each provider again, so whether two decryptors share a CryptoService or
    // handler depends on how those providers are scoped.
    return newInstance(realmConfigurationProvider.get(), cryptoServiceProvider.get(), threadsAwarenessHandlerProvider.get());
  }

  public static TimelineEventDecryptor_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<CryptoService> cryptoServiceProvider,
      Provider<ThreadsAwarenessHandler> threadsAwarenessHandlerProvider) {
    return new TimelineEventDecryptor_Factory(realmConfigurationProvider, cryptoServiceProvider, threadsAwarenessHandlerProvider);
  }

  public static TimelineEventDecryptor newInstance(RealmConfiguration realmConfiguration,
      CryptoService cryptoService, ThreadsAwarenessHandler threadsAwarenessHandler) {
    return new TimelineEventDecryptor(realmConfiguration, cryptoService, threadsAwarenessHandler);
  }
}
