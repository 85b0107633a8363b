package org.gallarel.android.sdk.internal.session.widgets.token;

import unnamed.Factory;
import unnamed.Monarchy;
import unnamed.Provider2;

public final class ScalarTokenStore_Factory implements Factory {
   private final Provider2<Monarchy> monarchyProvider;

   public ScalarTokenStore_Factory(Provider2<Monarchy> monarchyProvider) {
      this.monarchyProvider = monarchyProvider;
   }

   public static ScalarTokenStore_Factory create(Provider2<Monarchy> monarchyProvider) {
      return new ScalarTokenStore_Factory(monarchyProvider);
   }

   public static ScalarTokenStore newInstance(Monarchy monarchy) {
      return new ScalarTokenStore(monarchy);
   }

   @Override
   public ScalarTokenStore get() {
      // Returns a new ScalarTokenStore on every call, wrapping whatever Monarchy the provider
      // yields at that moment.
      return newInstance((Monarchy)this.monarchyProvider.get());
   }
}
