/*
 * Supplies DefaultEventStreamService objects to Dagger. On each get it resolves a
 * StreamEventsManager from the stored provider and passes it to newInstance, the only place here
 * that calls the service constructor.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class DefaultEventStreamService_Factory implements Factory<DefaultEventStreamService> {
  private final Provider<StreamEventsManager> streamEventsManagerProvider;

  public DefaultEventStreamService_Factory(
      Provider<StreamEventsManager> streamEventsManagerProvider) {
    this.streamEventsManagerProvider = streamEventsManagerProvider;
  }

  @Override
  public DefaultEventStreamService get() {
    return newInstance(streamEventsManagerProvider.get());
  }

  public static DefaultEventStreamService_Factory create(
      Provider<StreamEventsManager> streamEventsManagerProvider) {
    return new DefaultEventStreamService_Factory(streamEventsManagerProvider);
  }

  /**
   * Because it is static, code that already holds a StreamEventsManager can build the service
   * without a factory or a provider.
   */
  public static DefaultEventStreamService newInstance(
      StreamEventsManager streamEventsManager) {
    return new DefaultEventStreamService(streamEventsManager);
  }
}
