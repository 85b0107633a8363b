package org.gallarel.android.sdk.internal.wellknown;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;


public final class DefaultGetWellknownTask_Factory implements Factory<DefaultGetWellknownTask> {
   private final Provider<OkHttpClient> okHttpClientProvider;

   private final Provider<RetrofitFactory> retrofitFactoryProvider;

   public DefaultGetWellknownTask_Factory(Provider<OkHttpClient> okHttpClientProvider, Provider<RetrofitFactory> retrofitFactoryProvider) {
      this.okHttpClientProvider = okHttpClientProvider;
      this.retrofitFactoryProvider = retrofitFactoryProvider;
   }

   public static DefaultGetWellknownTask_Factory create(Provider<OkHttpClient> okHttpClientProvider, Provider<RetrofitFactory> retrofitFactoryProvider) {
      return new DefaultGetWellknownTask_Factory(okHttpClientProvider, retrofitFactoryProvider);
   }

   /**
    * Takes the client as a Lazy, so obtaining the OkHttpClient is left to
    * DefaultGetWellknownTask.
    */
   public static DefaultGetWellknownTask newInstance(Lazy<OkHttpClient> okHttpClient, RetrofitFactory retrofitFactory) {
      return new DefaultGetWellknownTask(okHttpClient, retrofitFactory);
   }

   @Override
   public DefaultGetWellknownTask get() {
      // The OkHttpClient is handed over as a Lazy built from its provider rather than resolved
      // here. RetrofitFactory, by contrast, is fetched on each call.
      return newInstance(DoubleCheck.lazy(this.okHttpClientProvider), this.retrofitFactoryProvider.get());
   }
}
