/*
 * Builds DefaultWorkManagerConfig from the session Credentials and a
 * HomeServerCapabilitiesDataSource. get() draws one value from each of the two Providers and
 * forwards them through newInstance to the constructor, so every call returns a new config object.
 * create() only wraps the constructor, and newInstance skips the Providers for callers that
 * already have both values.
 */
package org.gallarel.android.sdk.internal.session.workmanager;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource;


public final class DefaultWorkManagerConfig_Factory implements Factory<DefaultWorkManagerConfig> {
   private final Provider<Credentials> credentialsProvider;

   private final Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider;

   public DefaultWorkManagerConfig_Factory(Provider<Credentials> credentialsProvider, Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider) {
      this.credentialsProvider = credentialsProvider;
      this.homeServerCapabilitiesDataSourceProvider = homeServerCapabilitiesDataSourceProvider;
   }

   public static DefaultWorkManagerConfig_Factory create(Provider<Credentials> credentialsProvider, Provider<HomeServerCapabilitiesDataSource> homeServerCapabilitiesDataSourceProvider) {
      return new DefaultWorkManagerConfig_Factory(credentialsProvider, homeServerCapabilitiesDataSourceProvider);
   }

   public static DefaultWorkManagerConfig newInstance(Credentials credentials, HomeServerCapabilitiesDataSource homeServerCapabilitiesDataSource) {
      return new DefaultWorkManagerConfig(credentials, homeServerCapabilitiesDataSource);
   }

   @Override
   public DefaultWorkManagerConfig get() {
      // Credentials are requested before the capabilities data source, and both lookups repeat on
      // every call.
      return newInstance(this.credentialsProvider.get(), this.homeServerCapabilitiesDataSourceProvider.get());
   }
}
