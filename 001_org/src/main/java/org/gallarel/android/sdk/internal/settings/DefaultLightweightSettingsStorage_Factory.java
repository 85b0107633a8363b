package org.gallarel.android.sdk.internal.settings;

import android.content.Context;

import org.gallarel.android.sdk.api.MatrixConfiguration;

import unnamed.Factory;
import unnamed.Provider2;

/**
 * Builds DefaultLightweightSettingsStorage from an Android Context and the MatrixConfiguration.
 */
public final class DefaultLightweightSettingsStorage_Factory implements Factory {
   private final Provider2<Context> contextProvider;

   private final Provider2<MatrixConfiguration> matrixConfigurationProvider;

   public DefaultLightweightSettingsStorage_Factory(Provider2<Context> contextProvider, Provider2<MatrixConfiguration> matrixConfigurationProvider) {
      this.contextProvider = contextProvider;
      this.matrixConfigurationProvider = matrixConfigurationProvider;
   }

   public static DefaultLightweightSettingsStorage_Factory create(Provider2<Context> contextProvider, Provider2<MatrixConfiguration> matrixConfigurationProvider) {
      return new DefaultLightweightSettingsStorage_Factory(contextProvider, matrixConfigurationProvider);
   }

   public static DefaultLightweightSettingsStorage newInstance(Context context, MatrixConfiguration matrixConfiguration) {
      return new DefaultLightweightSettingsStorage(context, matrixConfiguration);
   }

   @Override
   public DefaultLightweightSettingsStorage get() {
      // Context and configuration are resolved per call. Each get() yields a separate storage
      // object, and this class never reuses one.
      return newInstance((Context)this.contextProvider.get(), (MatrixConfiguration)this.matrixConfigurationProvider.get());
   }
}
