/*
 * Sets the addPusherTask field on an AddPusherWorker that already exists. The value comes from a
 * provider that is fetched each time injectMembers runs.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class AddPusherWorker_MembersInjector implements MembersInjector<AddPusherWorker> {
  private final Provider<AddPusherTask> addPusherTaskProvider;

  public AddPusherWorker_MembersInjector(Provider<AddPusherTask> addPusherTaskProvider) {
    this.addPusherTaskProvider = addPusherTaskProvider;
  }

  public static MembersInjector<AddPusherWorker> create(
      Provider<AddPusherTask> addPusherTaskProvider) {
    return new AddPusherWorker_MembersInjector(addPusherTaskProvider);
  }

  @Override
  public void injectMembers(AddPusherWorker instance) {
    injectAddPusherTask(instance, addPusherTaskProvider.get());
  }

  public static void injectAddPusherTask(AddPusherWorker instance, AddPusherTask addPusherTask) {
    // Writes the field directly, so addPusherTask must stay visible to this package. Injecting
    // twice replaces the earlier task with the newer one.
    instance.addPusherTask = addPusherTask;
  }
}
