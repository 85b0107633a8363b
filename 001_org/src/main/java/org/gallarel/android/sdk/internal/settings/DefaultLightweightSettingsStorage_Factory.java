/*
 * Produces DefaultLightweightSettingsStorage from an Android Context and the MatrixConfiguration.
 * Each get() reads both Providers and passes the results to newInstance, which calls the
 * constructor, so a new storage object comes back each time. The factory holds nothing but the two
 * Providers.
 */
package org.gallarel.android.sdk.internal.settings;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import org.gallarel.android.sdk.api.MatrixConfiguration;


public final class DefaultLightweightSettingsStorage_Factory implements Factory<DefaultLightweightSettingsStorage> {
   private final Provider<Context> contextProvider;

   private final Provider<MatrixConfiguration> matrixConfigurationProvider;

   public DefaultLightweightSettingsStorage_Factory(Provider<Context> contextProvider, Provider<MatrixConfiguration> matrixConfigurationProvider) {
      this.contextProvider = contextProvider;
      this.matrixConfigurationProvider = matrixConfigurationProvider;
   }

   public static DefaultLightweightSettingsStorage_Factory create(Provider<Context> contextProvider, Provider<MatrixConfiguration> matrixConfigurationProvider) {
      return new DefaultLightweightSettingsStorage_Factory(contextProvider, matrixConfigurationProvider);
   }

   public static DefaultLightweightSettingsStorage newInstance(Context context, MatrixConfiguration matrixConfiguration) {
      return new DefaultLightweightSettingsStorage(context, matrixConfiguration);
   }

   @Override
   public DefaultLightweightSettingsStorage get() {
      return newInstance(this.contextProvider.get(), this.matrixConfigurationProvider.get());
   }
}
