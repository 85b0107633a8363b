package org.gallarel.android.sdk.internal.session.identity;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;

import unnamed.DoubleCheck;
import unnamed.Factory;
import unnamed.Lazy2;
import unnamed.Provider2;

/**
 * Produces a new DefaultSign3pidInvitationTask on every get(). Nothing is kept between calls, so
 * each task sees whatever the providers return at that moment.
 */
public final class DefaultSign3pidInvitationTask_Factory implements Factory {
  private final Provider2<OkHttpClient> okHttpClientProvider;

  private final Provider2<RetrofitFactory> retrofitFactoryProvider;

  private final Provider2<String> userIdProvider;

  public DefaultSign3pidInvitationTask_Factory(Provider2<OkHttpClient> okHttpClientProvider,
      Provider2<RetrofitFactory> retrofitFactoryProvider, Provider2<String> userIdProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultSign3pidInvitationTask get() {
    // The OkHttpClient provider is not read directly here. It is wrapped as a Lazy2, while the
    // RetrofitFactory and user id are read on every call.
    return newInstance(DoubleCheck.fromMembersInjector(okHttpClientProvider), retrofitFactoryProvider.get(), userIdProvider.get());
  }

  public static DefaultSign3pidInvitationTask_Factory create(
      Provider2<OkHttpClient> okHttpClientProvider, Provider2<RetrofitFactory> retrofitFactoryProvider,
      Provider2<String> userIdProvider) {
    return new DefaultSign3pidInvitationTask_Factory(okHttpClientProvider, retrofitFactoryProvider, userIdProvider);
  }

  /**
   * Builds the task from values the caller already holds, with no providers involved.
   */
  public static DefaultSign3pidInvitationTask newInstance(Lazy2<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory, String userId) {
    return new DefaultSign3pidInvitationTask(okHttpClient, retrofitFactory, userId);
  }
}
