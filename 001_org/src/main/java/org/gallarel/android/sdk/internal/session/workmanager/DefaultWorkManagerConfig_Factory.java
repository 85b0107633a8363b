package org.gallarel.android.sdk.internal.session.workmanager;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds DefaultWorkManagerConfig from the session credentials and the homeserver capabilities
 * source.
 */
public final class DefaultWorkManagerConfig_Factory implements Factory {
   private final Provider2<Credentials> credentialsProvider;

   private final Provider2<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider;

   public DefaultWorkManagerConfig_Factory(Provider2<Credentials> credentialsProvider, Provider2<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider) {
      this.credentialsProvider = credentialsProvider;
      this.homeServerCapabilitiesDataSourceProvider = homeServerCapabilitiesDataSourceProvider;
   }

   public static DefaultWorkManagerConfig_Factory create(Provider2<Credentials> credentialsProvider, Provider2<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider) {
      return new DefaultWorkManagerConfig_Factory(credentialsProvider, homeServerCapabilitiesDataSourceProvider);
   }

   /**
    * Constructs the config directly when both dependencies are already at hand.
    */
   public static DefaultWorkManagerConfig newInstance(Credentials credentials, HomeServerCapabilitiesDataSource homeServerCapabilitiesDataSource) {
      return new DefaultWorkManagerConfig(credentials, homeServerCapabilitiesDataSource);
   }

   @Override
   public DefaultWorkManagerConfig get() {
      // Both dependencies are fetched at each call, so every new config uses the provider values
      // of that moment. Values are never captured when the factory is created.
      return newInstance((Credentials)this.credentialsProvider.get(), (HomeServerCapabilitiesDataSource)this.homeServerCapabilitiesDataSourceProvider.get());
   }
}
