/*
 * Builds DefaultDirectLoginTask objects for Dagger from an OkHttpClient, a RetrofitFactory and a
 * SessionCreator. The RetrofitFactory and SessionCreator are resolved on each get, while the
 * client is passed as a Lazy so the task pulls it only when it first asks for it. create just
 * stores the three providers; newInstance takes resolved values and calls the constructor.
 */
package org.gallarel.android.sdk.internal.auth.login;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.auth.SessionCreator;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;


public final class DefaultDirectLoginTask_Factory implements Factory<DefaultDirectLoginTask> {
    /**
     * Used only through DoubleCheck.lazy in get and never resolved directly in this class.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<RetrofitFactory> retrofitFactoryProvider;

    private final Provider<SessionCreator> sessionCreatorProvider;

    public DefaultDirectLoginTask_Factory(
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<RetrofitFactory> retrofitFactoryProvider,
            Provider<SessionCreator> sessionCreatorProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.retrofitFactoryProvider = retrofitFactoryProvider;
        this.sessionCreatorProvider = sessionCreatorProvider;
    }

    @Override
    public DefaultDirectLoginTask get() {
        // DoubleCheck.lazy fetches the client at most once per Lazy and reuses it after that; each
        // get builds a new Lazy, so separate tasks do not share that cached client.
        return newInstance(
                DoubleCheck.lazy(okHttpClientProvider),
                retrofitFactoryProvider.get(),
                sessionCreatorProvider.get());
    }

    public static DefaultDirectLoginTask_Factory create(
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<RetrofitFactory> retrofitFactoryProvider,
            Provider<SessionCreator> sessionCreatorProvider) {
        return new DefaultDirectLoginTask_Factory(
                okHttpClientProvider,
                retrofitFactoryProvider,
                sessionCreatorProvider);
    }

    public static DefaultDirectLoginTask newInstance(
            Lazy<OkHttpClient> okHttpClient,
            RetrofitFactory retrofitFactory,
            SessionCreator sessionCreator) {
        return new DefaultDirectLoginTask(okHttpClient, retrofitFactory, sessionCreator);
    }
}
