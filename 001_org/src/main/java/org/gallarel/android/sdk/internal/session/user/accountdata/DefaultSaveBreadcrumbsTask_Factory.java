package org.gallarel.android.sdk.internal.session.user.accountdata;

import unnamed.Factory;
import unnamed.Monarchy;
import unnamed.Provider2;

/**
 * Each get() makes a new DefaultSaveBreadcrumbsTask bound to whatever Monarchy the provider
 * returns at that moment.
 */
public final class DefaultSaveBreadcrumbsTask_Factory implements Factory {
  private final Provider2<Monarchy> monarchyProvider;

  public DefaultSaveBreadcrumbsTask_Factory(Provider2<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultSaveBreadcrumbsTask get() {
    return newInstance(monarchyProvider.get());
  }

  public static DefaultSaveBreadcrumbsTask_Factory create(Provider2<Monarchy> monarchyProvider) {
    return new DefaultSaveBreadcrumbsTask_Factory(monarchyProvider);
  }

  public static DefaultSaveBreadcrumbsTask newInstance(Monarchy monarchy) {
    return new DefaultSaveBreadcrumbsTask(monarchy);
  }
}
