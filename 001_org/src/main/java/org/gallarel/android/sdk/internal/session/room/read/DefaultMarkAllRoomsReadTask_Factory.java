package org.gallarel.android.sdk.internal.session.room.read;

import unnamed.li5;
import unnamed.mi5;

/**
 * Each get() builds a new DefaultMarkAllRoomsReadTask with whatever SetReadMarkersTask the held
 * provider returns at that moment.
 */
public final class DefaultMarkAllRoomsReadTask_Factory implements li5<DefaultMarkAllRoomsReadTask> {
  private final mi5<SetReadMarkersTask> readMarkersTaskProvider;

  public DefaultMarkAllRoomsReadTask_Factory(mi5<SetReadMarkersTask> readMarkersTaskProvider) {
    this.readMarkersTaskProvider = readMarkersTaskProvider;
  }

  @Override
  public DefaultMarkAllRoomsReadTask get() {
    return newInstance(readMarkersTaskProvider.get());
  }

  public static DefaultMarkAllRoomsReadTask_Factory create(
      mi5<SetReadMarkersTask> readMarkersTaskProvider) {
    return new DefaultMarkAllRoomsReadTask_Factory(readMarkersTaskProvider);
  }

  /**
   * Skips the provider, for callers that already hold a SetReadMarkersTask.
   */
  public static DefaultMarkAllRoomsReadTask newInstance(SetReadMarkersTask readMarkersTask) {
    return new DefaultMarkAllRoomsReadTask(readMarkersTask);
  }
}
