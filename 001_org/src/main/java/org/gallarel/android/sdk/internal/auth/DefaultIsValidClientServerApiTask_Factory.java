/*
 * Builds DefaultIsValidClientServerApiTask from an HTTP client and a RetrofitFactory: create() or
 * the constructor captures two providers, get() turns them into arguments, and newInstance calls
 * the task's constructor with them.
 */
package org.gallarel.android.sdk.internal.auth;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.Lazy;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;


/**
 * Like DefaultAuthenticationService_Factory, this passes the OkHttpClient provider through DoubleCheck.b
 * rather than calling its get(), so the task receives a Lazy<OkHttpClient>. Only RetrofitFactory is
 * requested directly.
 */
public final class DefaultIsValidClientServerApiTask_Factory implements Factory<DefaultIsValidClientServerApiTask> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  public DefaultIsValidClientServerApiTask_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public DefaultIsValidClientServerApiTask get() {
    // Because DoubleCheck.lazy caches after its first read, a task reads the client from
    // okHttpClientProvider at most once, yet each get() call makes a new Lazy, so separate tasks
    // do not share that cache.
    return newInstance(DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get());
  }

  public static DefaultIsValidClientServerApiTask_Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new DefaultIsValidClientServerApiTask_Factory(okHttpClientProvider, retrofitFactoryProvider);
  }

  /**
   * A Lazy that has already been read hands the task the client cached inside it rather than
   * requesting a new one.
   */
  public static DefaultIsValidClientServerApiTask newInstance(Lazy<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory) {
    return new DefaultIsValidClientServerApiTask(okHttpClient, retrofitFactory);
  }
}
