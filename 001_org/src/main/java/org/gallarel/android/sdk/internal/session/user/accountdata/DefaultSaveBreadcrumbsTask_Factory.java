/*
 * Creates DefaultSaveBreadcrumbsTask objects for injection, taking the Monarchy from its provider
 * on every get() and passing it to newInstance, which calls the constructor directly.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;


public final class DefaultSaveBreadcrumbsTask_Factory implements Factory<DefaultSaveBreadcrumbsTask> {
  private final Provider<Monarchy> monarchyProvider;

  public DefaultSaveBreadcrumbsTask_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultSaveBreadcrumbsTask get() {
    return newInstance(monarchyProvider.get());
  }

  public static DefaultSaveBreadcrumbsTask_Factory create(Provider<Monarchy> monarchyProvider) {
    return new DefaultSaveBreadcrumbsTask_Factory(monarchyProvider);
  }

  /**
   * Static so code already holding a Monarchy can build the task without a provider; two calls
   * give two distinct tasks.
   */
  public static DefaultSaveBreadcrumbsTask newInstance(Monarchy monarchy) {
    return new DefaultSaveBreadcrumbsTask(monarchy);
  }
}
