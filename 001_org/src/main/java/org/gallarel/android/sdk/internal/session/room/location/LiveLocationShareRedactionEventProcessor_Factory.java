/*
 * Supplies LiveLocationShareRedactionEventProcessor objects, which need no dependencies, through
 * one shared factory.
 */
package org.gallarel.android.sdk.internal.session.room.location;

import dagger.internal.Factory;


public final class LiveLocationShareRedactionEventProcessor_Factory implements Factory<LiveLocationShareRedactionEventProcessor> {
  @Override
  public LiveLocationShareRedactionEventProcessor get() {
    return newInstance();
  }

  public static LiveLocationShareRedactionEventProcessor_Factory create() {
    // Returns the single factory held by InstanceHolder, so every create() call gives the same
    // object while each get() still builds a new processor.
    return LiveLocationShareRedactionEventProcessor_Factory.InstanceHolder.getInstance();
  }

  public static LiveLocationShareRedactionEventProcessor newInstance() {
    return new LiveLocationShareRedactionEventProcessor();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM does once and thread-safely
     * on the first getInstance call.
     */
    private static final LiveLocationShareRedactionEventProcessor_Factory INSTANCE = new LiveLocationShareRedactionEventProcessor_Factory();

    private InstanceHolder() {
    }

    public static LiveLocationShareRedactionEventProcessor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
