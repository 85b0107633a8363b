/*
 * Creates a ScalarTokenStore around a Monarchy that get() takes from monarchyProvider, building a
 * new store on each call. newInstance serves callers that already hold a Monarchy.
 */
package org.gallarel.android.sdk.internal.session.widgets.token;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;


public final class ScalarTokenStore_Factory implements Factory<ScalarTokenStore> {
   private final Provider<Monarchy> monarchyProvider;

   public ScalarTokenStore_Factory(Provider<Monarchy> monarchyProvider) {
      this.monarchyProvider = monarchyProvider;
   }

   public static ScalarTokenStore_Factory create(Provider<Monarchy> monarchyProvider) {
      return new ScalarTokenStore_Factory(monarchyProvider);
   }

   public static ScalarTokenStore newInstance(Monarchy monarchy) {
      return new ScalarTokenStore(monarchy);
   }

   @Override
   public ScalarTokenStore get() {
      return newInstance(this.monarchyProvider.get());
   }
}
