package org.gallarel.android.sdk.internal.session.widgets.token;

import org.gallarel.android.sdk.internal.session.openid.GetOpenIdTokenTask;
import org.gallarel.android.sdk.internal.session.widgets.WidgetsAPIProvider;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds DefaultGetScalarTokenTask from the widgets API, the scalar token store and the OpenID
 * token task.
 */
public final class DefaultGetScalarTokenTask_Factory implements Factory {
   private final Provider2<WidgetsAPIProvider> widgetsAPIProvider;

   private final Provider2<ScalarTokenStore> scalarTokenStoreProvider;

   private final Provider2<GetOpenIdTokenTask> getOpenIdTokenTaskProvider;

   public DefaultGetScalarTokenTask_Factory(Provider2<WidgetsAPIProvider> widgetsAPIProvider, Provider2<ScalarTokenStore> scalarTokenStoreProvider, Provider2<GetOpenIdTokenTask> getOpenIdTokenTaskProvider) {
      this.widgetsAPIProvider = widgetsAPIProvider;
      this.scalarTokenStoreProvider = scalarTokenStoreProvider;
      this.getOpenIdTokenTaskProvider = getOpenIdTokenTaskProvider;
   }

   public static DefaultGetScalarTokenTask_Factory create(Provider2<WidgetsAPIProvider> widgetsAPIProvider, Provider2<ScalarTokenStore> scalarTokenStoreProvider, Provider2<GetOpenIdTokenTask> getOpenIdTokenTaskProvider) {
      return new DefaultGetScalarTokenTask_Factory(widgetsAPIProvider, scalarTokenStoreProvider, getOpenIdTokenTaskProvider);
   }

   /**
    * Constructs the task directly from dependencies the caller already holds, with no providers
    * involved.
    */
   public static DefaultGetScalarTokenTask newInstance(WidgetsAPIProvider widgetsAPIProvider, ScalarTokenStore scalarTokenStore, GetOpenIdTokenTask getOpenIdTokenTask) {
      return new DefaultGetScalarTokenTask(widgetsAPIProvider, scalarTokenStore, getOpenIdTokenTask);
   }

   @Override
   public DefaultGetScalarTokenTask get() {
      // Each call resolves the three providers in parameter order and returns a new task. No
      // instance is kept here, so reuse can only come from the providers.
      return newInstance((WidgetsAPIProvider)this.widgetsAPIProvider.get(), (ScalarTokenStore)this.scalarTokenStoreProvider.get(), (GetOpenIdTokenTask)this.getOpenIdTokenTaskProvider.get());
   }
}
