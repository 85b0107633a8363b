package org.gallarel.android.sdk.internal.auth;

import unnamed.li5;
import unnamed.mi5;

/**
 * DefaultSessionParamsCreator depends only on an IsValidClientServerApiTask. Each get() requests
 * that task again and makes a new creator.
 */
public final class DefaultSessionParamsCreator_Factory implements li5 {
  private final mi5<IsValidClientServerApiTask> isValidClientServerApiTaskProvider;

  public DefaultSessionParamsCreator_Factory(
      mi5<IsValidClientServerApiTask> isValidClientServerApiTaskProvider) {
    this.isValidClientServerApiTaskProvider = isValidClientServerApiTaskProvider;
  }

  @Override
  public DefaultSessionParamsCreator get() {
    return newInstance(isValidClientServerApiTaskProvider.get());
  }

  public static DefaultSessionParamsCreator_Factory create(
      mi5<IsValidClientServerApiTask> isValidClientServerApiTaskProvider) {
    return new DefaultSessionParamsCreator_Factory(isValidClientServerApiTaskProvider);
  }

  public static DefaultSessionParamsCreator newInstance(
      IsValidClientServerApiTask isValidClientServerApiTask) {
    return new DefaultSessionParamsCreator(isValidClientServerApiTask);
  }
}
