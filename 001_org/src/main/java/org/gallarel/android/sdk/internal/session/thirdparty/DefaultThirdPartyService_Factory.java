/*
 * Assembles a DefaultThirdPartyService from two task abstractions, one for protocols and one for
 * users, each obtained from its own Provider on every get(). The static create and newInstance let
 * callers supply either providers or ready task objects. The service depends only on the task
 * interfaces, so any implementation bound for them is accepted.
 */
package org.gallarel.android.sdk.internal.session.thirdparty;

import dagger.internal.Factory;
import javax.inject.Provider;


public final class DefaultThirdPartyService_Factory implements Factory<DefaultThirdPartyService> {
  private final Provider<GetThirdPartyProtocolsTask> getThirdPartyProtocolTaskProvider;

  private final Provider<GetThirdPartyUserTask> getThirdPartyUserTaskProvider;

  public DefaultThirdPartyService_Factory(
      Provider<GetThirdPartyProtocolsTask> getThirdPartyProtocolTaskProvider,
      Provider<GetThirdPartyUserTask> getThirdPartyUserTaskProvider) {
    this.getThirdPartyProtocolTaskProvider = getThirdPartyProtocolTaskProvider;
    this.getThirdPartyUserTaskProvider = getThirdPartyUserTaskProvider;
  }

  @Override
  public DefaultThirdPartyService get() {
    // The protocols task goes first and the user task second, as newInstance and the service
    // constructor require. Swapping the providers in create would not compile because their types
    // differ.
    return newInstance(getThirdPartyProtocolTaskProvider.get(), getThirdPartyUserTaskProvider.get());
  }

  public static DefaultThirdPartyService_Factory create(
      Provider<GetThirdPartyProtocolsTask> getThirdPartyProtocolTaskProvider,
      Provider<GetThirdPartyUserTask> getThirdPartyUserTaskProvider) {
    return new DefaultThirdPartyService_Factory(getThirdPartyProtocolTaskProvider, getThirdPartyUserTaskProvider);
  }

  public static DefaultThirdPartyService newInstance(GetThirdPartyProtocolsTask getThirdPartyProtocolTask,
      GetThirdPartyUserTask getThirdPartyUserTask) {
    return new DefaultThirdPartyService(getThirdPartyProtocolTask, getThirdPartyUserTask);
  }
}
