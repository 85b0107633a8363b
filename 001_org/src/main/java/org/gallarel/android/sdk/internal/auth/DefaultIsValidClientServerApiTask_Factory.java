package org.gallarel.android.sdk.internal.auth;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;

import unnamed.fx1;
import unnamed.li5;
import unnamed.mi5;
import unnamed.qv3;

/**
 * Like DefaultAuthenticationService_Factory, this passes the OkHttpClient provider through fx1.b
 * rather than calling its get(), so the task receives a qv3<OkHttpClient>. Only RetrofitFactory is
 * requested directly.
 */
public final class DefaultIsValidClientServerApiTask_Factory implements li5 {
  private final mi5<OkHttpClient> okHttpClientProvider;

  private final mi5<RetrofitFactory> retrofitFactoryProvider;

  public DefaultIsValidClientServerApiTask_Factory(mi5<OkHttpClient> okHttpClientProvider,
      mi5<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public DefaultIsValidClientServerApiTask get() {
    return newInstance(fx1.b(okHttpClientProvider), retrofitFactoryProvider.get());
  }

  public static DefaultIsValidClientServerApiTask_Factory create(
      mi5<OkHttpClient> okHttpClientProvider, mi5<RetrofitFactory> retrofitFactoryProvider) {
    return new DefaultIsValidClientServerApiTask_Factory(okHttpClientProvider, retrofitFactoryProvider);
  }

  public static DefaultIsValidClientServerApiTask newInstance(qv3<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory) {
    return new DefaultIsValidClientServerApiTask(okHttpClient, retrofitFactory);
  }
}
