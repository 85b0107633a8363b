/*
 * Builds SessionParamsMapper objects for Dagger, passing each one the Moshi returned by the
 * injected provider.
 */
package org.gallarel.android.sdk.internal.auth.db;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.squareup.moshi.Moshi;


public final class SessionParamsMapper_Factory implements Factory<SessionParamsMapper> {
  private final Provider<Moshi> moshiProvider;

  public SessionParamsMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SessionParamsMapper get() {
    // Moshi is fetched on every get and a new mapper is built each time; this factory holds no
    // cached instance.
    return newInstance(moshiProvider.get());
  }

  public static SessionParamsMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new SessionParamsMapper_Factory(moshiProvider);
  }

  public static SessionParamsMapper newInstance(Moshi moshi) {
    return new SessionParamsMapper(moshi);
  }
}
