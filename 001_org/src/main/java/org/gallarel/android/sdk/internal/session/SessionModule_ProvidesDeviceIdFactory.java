/*
 * Derives the device id string from Credentials. get() resolves the Credentials from its provider,
 * passes them to SessionModule.providesDeviceId, and fails on a null id rather than returning it.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import org.gallarel.android.sdk.api.auth.data.Credentials;


public final class SessionModule_ProvidesDeviceIdFactory implements Factory<String> {
  /**
   * Resolved again on each get(); the factory keeps no copy of the credentials or of the id it
   * derives from them.
   */
  private final Provider<Credentials> credentialsProvider;

  public SessionModule_ProvidesDeviceIdFactory(Provider<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    return providesDeviceId(credentialsProvider.get());
  }

  public static SessionModule_ProvidesDeviceIdFactory create(
      Provider<Credentials> credentialsProvider) {
    return new SessionModule_ProvidesDeviceIdFactory(credentialsProvider);
  }

  /**
   * Both get() and direct callers of this method go through Preconditions.o before they receive the id.
   */
  public static String providesDeviceId(Credentials credentials) {
    String deviceId = SessionModule.providesDeviceId(credentials);
    Preconditions.checkNotNullFromProvides(deviceId);
    return deviceId;
  }
}
