package org.gallarel.android.sdk.internal.util;

import android.content.Context;

import unnamed.Factory;
import unnamed.Provider2;

public final class TemporaryFileCreator_Factory implements Factory {
   private final Provider2<Context> contextProvider;

   public TemporaryFileCreator_Factory(Provider2<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static TemporaryFileCreator_Factory create(Provider2<Context> contextProvider) {
      return new TemporaryFileCreator_Factory(contextProvider);
   }

   public static TemporaryFileCreator newInstance(Context context) {
      return new TemporaryFileCreator(context);
   }

   @Override
   public TemporaryFileCreator get() {
      // Takes the Context from the provider per call and returns a new TemporaryFileCreator each
      // time.
      return newInstance((Context)this.contextProvider.get());
   }
}
