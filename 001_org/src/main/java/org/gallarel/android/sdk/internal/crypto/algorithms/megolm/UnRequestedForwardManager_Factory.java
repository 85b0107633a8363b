/*
 * Supplies Dagger with UnRequestedForwardManager objects; get delegates to newInstance, which
 * calls the no-argument constructor, so every get call returns a new manager.
 */
package org.gallarel.android.sdk.internal.crypto.algorithms.megolm;

import dagger.internal.Factory;

public final class UnRequestedForwardManager_Factory implements Factory<UnRequestedForwardManager> {
  @Override
  public UnRequestedForwardManager get() {
    return newInstance();
  }

  public static UnRequestedForwardManager_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UnRequestedForwardManager newInstance() {
    return new UnRequestedForwardManager();
  }

  public static final class InstanceHolder {
    /**
     * The factory keeps no state, so this one instance serves every caller of create.
     */
    private static final UnRequestedForwardManager_Factory INSTANCE = new UnRequestedForwardManager_Factory();

    private InstanceHolder() {
    }

    public static UnRequestedForwardManager_Factory getInstance() {
      return INSTANCE;
    }
  }
}
