/*
 * Builds DefaultSign3pidInvitationTask objects for dependency injection. It stores three providers
 * at construction and, on each get(), passes a RetrofitFactory and a user id read from their
 * providers, plus the OkHttpClient as a Lazy, into the static newInstance(). That method can also
 * be called directly with ready-made values. Nothing is cached, so every get() returns a new task.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;


public final class DefaultSign3pidInvitationTask_Factory implements Factory<DefaultSign3pidInvitationTask> {
  /**
   * get() wraps this provider with DoubleCheck.lazy, so the client is requested only when the task
   * first reads the Lazy, and that Lazy then keeps the same client.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  private final Provider<String> userIdProvider;

  public DefaultSign3pidInvitationTask_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider, Provider<String> userIdProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultSign3pidInvitationTask get() {
    // The OkHttpClient provider is not read directly here. It is wrapped as a Lazy, while the
    // RetrofitFactory and user id are read on every call.
    return newInstance(DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get(), userIdProvider.get());
  }

  public static DefaultSign3pidInvitationTask_Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<String> userIdProvider) {
    return new DefaultSign3pidInvitationTask_Factory(okHttpClientProvider, retrofitFactoryProvider, userIdProvider);
  }

  public static DefaultSign3pidInvitationTask newInstance(Lazy<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory, String userId) {
    return new DefaultSign3pidInvitationTask(okHttpClient, retrofitFactory, userId);
  }
}
