/*
 * Supplies IntegrationManagerConfigExtractor objects to Dagger. Since there is nothing to inject,
 * a single shared factory is reused, and each get() makes a new extractor.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager;

import dagger.internal.Factory;


public final class IntegrationManagerConfigExtractor_Factory implements Factory<IntegrationManagerConfigExtractor> {
  @Override
  public IntegrationManagerConfigExtractor get() {
    return newInstance();
  }

  public static IntegrationManagerConfigExtractor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static IntegrationManagerConfigExtractor newInstance() {
    return new IntegrationManagerConfigExtractor();
  }

  /**
   * The holder class delays creating the shared factory until getInstance is first used, and it
   * never creates more than one.
   */
  public static final class InstanceHolder {
    private static final IntegrationManagerConfigExtractor_Factory INSTANCE = new IntegrationManagerConfigExtractor_Factory();

    private InstanceHolder() {}

    public static IntegrationManagerConfigExtractor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
