/*
 * Creates Sha256Converter objects that need no dependencies. create() returns a single shared
 * factory held by InstanceHolder, while each get() builds a new converter.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;


public final class Sha256Converter_Factory implements Factory<Sha256Converter> {
  @Override
  public Sha256Converter get() {
    return newInstance();
  }

  public static Sha256Converter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Sha256Converter newInstance() {
    return new Sha256Converter();
  }

  public static final class InstanceHolder {
    private static final Sha256Converter_Factory INSTANCE = new Sha256Converter_Factory();

    private InstanceHolder() {}
  }
}
