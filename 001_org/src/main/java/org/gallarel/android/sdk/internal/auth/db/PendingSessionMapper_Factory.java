/*
 * Builds PendingSessionMapper objects for Dagger, passing each one the Moshi returned by the
 * injected provider.
 */
package org.gallarel.android.sdk.internal.auth.db;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.squareup.moshi.Moshi;


public final class PendingSessionMapper_Factory implements Factory<PendingSessionMapper> {
  private final Provider<Moshi> moshiProvider;

  public PendingSessionMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public PendingSessionMapper get() {
    // Moshi is fetched on every get and a new mapper is built each time; this factory caches
    // neither.
    return newInstance(moshiProvider.get());
  }

  public static PendingSessionMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new PendingSessionMapper_Factory(moshiProvider);
  }

  public static PendingSessionMapper newInstance(Moshi moshi) {
    return new PendingSessionMapper(moshi);
  }
}
