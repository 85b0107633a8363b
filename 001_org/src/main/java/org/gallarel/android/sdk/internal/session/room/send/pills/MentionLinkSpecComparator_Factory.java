/*
 * Supplies MentionLinkSpecComparator objects to Dagger through one shared, stateless factory whose
 * get() builds a fresh comparator on every call instead of caching one.
 */
package org.gallarel.android.sdk.internal.session.room.send.pills;

import dagger.internal.Factory;


public final class MentionLinkSpecComparator_Factory implements Factory<MentionLinkSpecComparator> {
  @Override
  public MentionLinkSpecComparator get() {
    return newInstance();
  }

  public static MentionLinkSpecComparator_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MentionLinkSpecComparator newInstance() {
    return new MentionLinkSpecComparator();
  }

  /**
   * Holds the single factory; the JVM initializes this nested class, and so INSTANCE, lazily on
   * the first getInstance() call.
   */
  public static final class InstanceHolder {
    private static final MentionLinkSpecComparator_Factory INSTANCE = new MentionLinkSpecComparator_Factory();

    private InstanceHolder() {}

    public static MentionLinkSpecComparator_Factory getInstance() {
      return INSTANCE;
    }
  }
}
