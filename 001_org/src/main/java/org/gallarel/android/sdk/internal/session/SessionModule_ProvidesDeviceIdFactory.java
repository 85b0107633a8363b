package org.gallarel.android.sdk.internal.session;

import org.gallarel.android.sdk.api.auth.data.Credentials;

import unnamed.li5;
import unnamed.mi5;
import unnamed.u10;

/**
 * Supplies the device id string derived from Credentials. Nothing is cached, so each get()
 * resolves Credentials again.
 */
public final class SessionModule_ProvidesDeviceIdFactory implements li5 {
  private final mi5<Credentials> credentialsProvider;

  public SessionModule_ProvidesDeviceIdFactory(mi5<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    return providesDeviceId(credentialsProvider.get());
  }

  public static SessionModule_ProvidesDeviceIdFactory create(
      mi5<Credentials> credentialsProvider) {
    return new SessionModule_ProvidesDeviceIdFactory(credentialsProvider);
  }

  /**
   * Both get() and direct callers of this method go through u10.o before they receive the id.
   */
  public static String providesDeviceId(Credentials credentials) {
    String deviceId = SessionModule.providesDeviceId(credentials);
    u10.o(deviceId);
    return deviceId;
  }
}
