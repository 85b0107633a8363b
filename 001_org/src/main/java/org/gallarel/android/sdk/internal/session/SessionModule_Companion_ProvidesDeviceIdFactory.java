/*
 * Supplies a device ID string by fetching Credentials from the injected provider and handing them
 * to SessionModule.Companion.providesDeviceId. The static providesDeviceId does the same work for
 * callers that already hold Credentials; get() only resolves the provider first.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;


public final class SessionModule_Companion_ProvidesDeviceIdFactory implements Factory<String> {
  private final Provider<Credentials> credentialsProvider;

  public SessionModule_Companion_ProvidesDeviceIdFactory(Provider<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    // The provider is asked for Credentials on every call and nothing is kept between calls, so
    // each call reruns the module method.
    return providesDeviceId(credentialsProvider.get());
  }

  public static SessionModule_Companion_ProvidesDeviceIdFactory create(
      Provider<Credentials> credentialsProvider) {
    return new SessionModule_Companion_ProvidesDeviceIdFactory(credentialsProvider);
  }

  public static String providesDeviceId(Credentials credentials) {
    String deviceId = SessionModule.Companion.providesDeviceId(credentials);
    // A null from the module method becomes a NullPointerException here, so consumers can rely on
    // a non-null string.
    Preconditions.checkNotNullFromProvides(deviceId);
    return deviceId;
  }
}
