/*
 * Supplies DefaultClock objects, which take no dependencies. create() returns the single shared
 * factory held in InstanceHolder, but get() constructs a new DefaultClock each time it is called.
 */
package org.gallarel.android.sdk.internal.util.time;

import dagger.internal.Factory;


public final class DefaultClock_Factory implements Factory<DefaultClock> {
   public static DefaultClock_Factory create() {
      return DefaultClock_Factory.InstanceHolder.getInstance();
   }

   public static DefaultClock newInstance() {
      return new DefaultClock();
   }

   @Override
   public DefaultClock get() {
      return newInstance();
   }

   public static final class InstanceHolder {
      private static final DefaultClock_Factory INSTANCE = new DefaultClock_Factory();

      private InstanceHolder() {
      }

      public static DefaultClock_Factory getInstance() {
         return INSTANCE;
      }
   }
}
