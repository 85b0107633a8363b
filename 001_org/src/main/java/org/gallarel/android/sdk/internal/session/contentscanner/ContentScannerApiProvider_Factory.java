/*
 * Supplies ContentScannerApiProvider objects to Dagger without any dependencies; create hands out
 * one shared factory, while every get call builds a new provider object.
 */
package org.gallarel.android.sdk.internal.session.contentscanner;

import dagger.internal.Factory;


public final class ContentScannerApiProvider_Factory implements Factory<ContentScannerApiProvider> {
  @Override
  public ContentScannerApiProvider get() {
    return newInstance();
  }

  public static ContentScannerApiProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ContentScannerApiProvider newInstance() {
    return new ContentScannerApiProvider();
  }

  public static final class InstanceHolder {
    /**
     * Kept in a nested holder class, so this single instance is created only when getInstance is
     * first called, through the JVM's lazy class initialisation.
     */
    private static final ContentScannerApiProvider_Factory INSTANCE = new ContentScannerApiProvider_Factory();

    private InstanceHolder() {
    }

    public static ContentScannerApiProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
