/*
 * Supplies DefaultGetScalarTokenTask instances for injection. get() reads the widgets API
 * provider, the scalar token store and the OpenID token task from their Providers and passes them
 * to newInstance. newInstance calls the constructor, so a new task comes back on each call. The
 * factory stores only the three Providers: create() is for wiring the factory, and newInstance is
 * for direct construction.
 */
package org.gallarel.android.sdk.internal.session.widgets.token;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.openid.GetOpenIdTokenTask;
import org.gallarel.android.sdk.internal.session.widgets.WidgetsAPIProvider;


public final class DefaultGetScalarTokenTask_Factory implements Factory<DefaultGetScalarTokenTask> {
   private final Provider<WidgetsAPIProvider> widgetsAPIProvider;

   private final Provider<ScalarTokenStore> scalarTokenStoreProvider;

   private final Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider;

   public DefaultGetScalarTokenTask_Factory(Provider<WidgetsAPIProvider> widgetsAPIProvider, Provider<ScalarTokenStore> scalarTokenStoreProvider, Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider) {
      this.widgetsAPIProvider = widgetsAPIProvider;
      this.scalarTokenStoreProvider = scalarTokenStoreProvider;
      this.getOpenIdTokenTaskProvider = getOpenIdTokenTaskProvider;
   }

   public static DefaultGetScalarTokenTask_Factory create(Provider<WidgetsAPIProvider> widgetsAPIProvider, Provider<ScalarTokenStore> scalarTokenStoreProvider, Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider) {
      return new DefaultGetScalarTokenTask_Factory(widgetsAPIProvider, scalarTokenStoreProvider, getOpenIdTokenTaskProvider);
   }

   /**
    * Arguments reach the constructor unchanged and in the same order, with no Provider involved.
    */
   public static DefaultGetScalarTokenTask newInstance(WidgetsAPIProvider widgetsAPIProvider, ScalarTokenStore scalarTokenStore, GetOpenIdTokenTask getOpenIdTokenTask) {
      return new DefaultGetScalarTokenTask(widgetsAPIProvider, scalarTokenStore, getOpenIdTokenTask);
   }

   @Override
   public DefaultGetScalarTokenTask get() {
      // All three lookups repeat on each call, so no dependency is fixed when the factory is
      // built.
      return newInstance(this.widgetsAPIProvider.get(), this.scalarTokenStoreProvider.get(), this.getOpenIdTokenTaskProvider.get());
   }
}
