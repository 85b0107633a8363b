/*
 * Supplies TimelineInput, which takes no dependencies. create always returns the one shared
 * factory held in InstanceHolder, while get and newInstance build a new TimelineInput on each
 * call.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;


public final class TimelineInput_Factory implements Factory<TimelineInput> {
  @Override
  public TimelineInput get() {
    return newInstance();
  }

  public static TimelineInput_Factory create() {
    return InstanceHolder.instance();
  }

  public static TimelineInput newInstance() {
    return new TimelineInput();
  }

  public static final class InstanceHolder {
    private static final TimelineInput_Factory INSTANCE = new TimelineInput_Factory();

    private InstanceHolder() {}

    public static TimelineInput_Factory instance() {
      return INSTANCE;
    }
  }
}
