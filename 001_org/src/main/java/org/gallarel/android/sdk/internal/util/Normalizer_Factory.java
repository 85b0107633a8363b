/*
 * Provides Normalizer objects, which take no dependencies. create() returns one shared factory,
 * yet get() builds a new Normalizer on every call.
 */
package org.gallarel.android.sdk.internal.util;

import dagger.internal.Factory;


public final class Normalizer_Factory implements Factory<Normalizer> {
   public static Normalizer_Factory create() {
      return Normalizer_Factory.InstanceHolder.getInstance();
   }

   public static Normalizer newInstance() {
      return new Normalizer();
   }

   @Override
   public Normalizer get() {
      return newInstance();
   }

   /**
    * By JVM class-loading rules, INSTANCE is created once, on the first getInstance call.
    */
   public static final class InstanceHolder {
      private static final Normalizer_Factory INSTANCE = new Normalizer_Factory();

      private InstanceHolder() {
      }

      public static Normalizer_Factory getInstance() {
         return INSTANCE;
      }
   }
}
