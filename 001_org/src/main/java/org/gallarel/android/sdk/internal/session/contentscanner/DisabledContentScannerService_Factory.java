/*
 * Gives Dagger DisabledContentScannerService objects, which need no dependencies; create returns
 * one shared factory and every get builds a new service.
 */
package org.gallarel.android.sdk.internal.session.contentscanner;

import dagger.internal.Factory;


public final class DisabledContentScannerService_Factory implements Factory<DisabledContentScannerService> {
  @Override
  public DisabledContentScannerService get() {
    return newInstance();
  }

  public static DisabledContentScannerService_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DisabledContentScannerService newInstance() {
    return new DisabledContentScannerService();
  }

  public static final class InstanceHolder {
    /**
     * The holder class defers creating this single instance until getInstance is first called.
     */
    private static final DisabledContentScannerService_Factory INSTANCE = new DisabledContentScannerService_Factory();

    private InstanceHolder() {
    }

    public static DisabledContentScannerService_Factory getInstance() {
      return INSTANCE;
    }
  }
}
