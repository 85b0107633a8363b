/*
 * Builds DefaultSearchService objects for Dagger. The factory holds a Provider of SearchTask, and
 * each get() asks that provider for a task and passes it to newInstance, which constructs a new
 * service around it.
 */
package org.gallarel.android.sdk.internal.session.search;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class DefaultSearchService_Factory implements Factory<DefaultSearchService> {
  private final Provider<SearchTask> searchTaskProvider;

  public DefaultSearchService_Factory(Provider<SearchTask> searchTaskProvider) {
    this.searchTaskProvider = searchTaskProvider;
  }

  @Override
  public DefaultSearchService get() {
    return newInstance(searchTaskProvider.get());
  }

  public static DefaultSearchService_Factory create(Provider<SearchTask> searchTaskProvider) {
    return new DefaultSearchService_Factory(searchTaskProvider);
  }

  public static DefaultSearchService newInstance(SearchTask searchTask) {
    return new DefaultSearchService(searchTask);
  }
}
