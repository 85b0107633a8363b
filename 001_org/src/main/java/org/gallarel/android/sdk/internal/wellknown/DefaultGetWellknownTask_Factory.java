package org.gallarel.android.sdk.internal.wellknown;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;

import unnamed.DoubleCheck;
import unnamed.Factory;
import unnamed.Lazy2;
import unnamed.Provider2;

public final class DefaultGetWellknownTask_Factory implements Factory {
   private final Provider2<OkHttpClient> okHttpClientProvider;

   private final Provider2<RetrofitFactory> retrofitFactoryProvider;

   public DefaultGetWellknownTask_Factory(Provider2<OkHttpClient> okHttpClientProvider, Provider2<RetrofitFactory> retrofitFactoryProvider) {
      this.okHttpClientProvider = okHttpClientProvider;
      this.retrofitFactoryProvider = retrofitFactoryProvider;
   }

   public static DefaultGetWellknownTask_Factory create(Provider2<OkHttpClient> okHttpClientProvider, Provider2<RetrofitFactory> retrofitFactoryProvider) {
      return new DefaultGetWellknownTask_Factory(okHttpClientProvider, retrofitFactoryProvider);
   }

   /**
    * Takes the client as a Lazy2, so obtaining the OkHttpClient is left to
    * DefaultGetWellknownTask.
    */
   public static DefaultGetWellknownTask newInstance(Lazy2<OkHttpClient> okHttpClient, RetrofitFactory retrofitFactory) {
      return new DefaultGetWellknownTask(okHttpClient, retrofitFactory);
   }

   @Override
   public DefaultGetWellknownTask get() {
      // The OkHttpClient is handed over as a Lazy2 built from its provider rather than resolved
      // here. RetrofitFactory, by contrast, is fetched on each call.
      return newInstance(DoubleCheck.b(this.okHttpClientProvider), (RetrofitFactory)this.retrofitFactoryProvider.get());
   }
}
