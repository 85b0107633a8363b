/*
 * Builds DefaultMarkAllRoomsReadTask objects for Dagger. The factory holds a Provider of
 * SetReadMarkersTask, and each get call takes one task from it and passes it to newInstance, which
 * runs the constructor.
 */
package org.gallarel.android.sdk.internal.session.room.read;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class DefaultMarkAllRoomsReadTask_Factory implements Factory<DefaultMarkAllRoomsReadTask> {
  private final Provider<SetReadMarkersTask> readMarkersTaskProvider;

  public DefaultMarkAllRoomsReadTask_Factory(Provider<SetReadMarkersTask> readMarkersTaskProvider) {
    this.readMarkersTaskProvider = readMarkersTaskProvider;
  }

  @Override
  public DefaultMarkAllRoomsReadTask get() {
    // The provider is read on every get rather than once at construction, so whether tasks share
    // one SetReadMarkersTask depends on how that binding is scoped.
    return newInstance(readMarkersTaskProvider.get());
  }

  public static DefaultMarkAllRoomsReadTask_Factory create(
      Provider<SetReadMarkersTask> readMarkersTaskProvider) {
    return new DefaultMarkAllRoomsReadTask_Factory(readMarkersTaskProvider);
  }

  public static DefaultMarkAllRoomsReadTask newInstance(SetReadMarkersTask readMarkersTask) {
    return new DefaultMarkAllRoomsReadTask(readMarkersTask);
  }
}
