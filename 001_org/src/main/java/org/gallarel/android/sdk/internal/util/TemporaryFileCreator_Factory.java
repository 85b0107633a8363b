/*
 * Creates TemporaryFileCreator objects around an Android Context. get() pulls the Context from
 * contextProvider and passes it through newInstance to the constructor, so each call returns a new
 * creator while the factory keeps only the Provider.
 */
package org.gallarel.android.sdk.internal.util;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;


public final class TemporaryFileCreator_Factory implements Factory<TemporaryFileCreator> {
   private final Provider<Context> contextProvider;

   public TemporaryFileCreator_Factory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static TemporaryFileCreator_Factory create(Provider<Context> contextProvider) {
      return new TemporaryFileCreator_Factory(contextProvider);
   }

   public static TemporaryFileCreator newInstance(Context context) {
      return new TemporaryFileCreator(context);
   }

   @Override
   public TemporaryFileCreator get() {
      return newInstance(this.contextProvider.get());
   }
}
