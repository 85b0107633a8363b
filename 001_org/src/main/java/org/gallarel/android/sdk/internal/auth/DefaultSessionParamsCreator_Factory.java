/*
 * Creates DefaultSessionParamsCreator from its single IsValidClientServerApiTask dependency: get()
 * resolves it from the stored provider and newInstance passes it to the constructor.
 */
package org.gallarel.android.sdk.internal.auth;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class DefaultSessionParamsCreator_Factory implements Factory<DefaultSessionParamsCreator> {
  private final Provider<IsValidClientServerApiTask> isValidClientServerApiTaskProvider;

  public DefaultSessionParamsCreator_Factory(
      Provider<IsValidClientServerApiTask> isValidClientServerApiTaskProvider) {
    this.isValidClientServerApiTaskProvider = isValidClientServerApiTaskProvider;
  }

  @Override
  public DefaultSessionParamsCreator get() {
    // The dependency is typed as the IsValidClientServerApiTask interface, so the creator receives
    // whatever implementation the graph binds to it, resolved afresh on each call.
    return newInstance(isValidClientServerApiTaskProvider.get());
  }

  public static DefaultSessionParamsCreator_Factory create(
      Provider<IsValidClientServerApiTask> isValidClientServerApiTaskProvider) {
    return new DefaultSessionParamsCreator_Factory(isValidClientServerApiTaskProvider);
  }

  public static DefaultSessionParamsCreator newInstance(
      IsValidClientServerApiTask isValidClientServerApiTask) {
    return new DefaultSessionParamsCreator(isValidClientServerApiTask);
  }
}
