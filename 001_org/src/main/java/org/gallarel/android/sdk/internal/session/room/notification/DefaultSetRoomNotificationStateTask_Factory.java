/*
 * Supplies DefaultSetRoomNotificationStateTask instances for dependency injection from providers
 * of a Monarchy, a RemovePushRuleTask and an AddPushRuleTask. get() resolves the three providers
 * on each call and passes them in that order to newInstance(), the one place the task constructor
 * is invoked. create() just stores the providers.
 */
package org.gallarel.android.sdk.internal.session.room.notification;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.pushers.AddPushRuleTask;
import org.gallarel.android.sdk.internal.session.pushers.RemovePushRuleTask;


public final class DefaultSetRoomNotificationStateTask_Factory implements Factory<DefaultSetRoomNotificationStateTask> {
  private final Provider<Monarchy> monarchyProvider;

  /**
   * The remove and add push-rule tasks come from separate providers of distinct types, so the
   * compiler checks their order in get() and newInstance().
   */
  private final Provider<RemovePushRuleTask> removePushRuleTaskProvider;

  private final Provider<AddPushRuleTask> addPushRuleTaskProvider;

  public DefaultSetRoomNotificationStateTask_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RemovePushRuleTask> removePushRuleTaskProvider,
      Provider<AddPushRuleTask> addPushRuleTaskProvider) {
    this.monarchyProvider = monarchyProvider;
    this.removePushRuleTaskProvider = removePushRuleTaskProvider;
    this.addPushRuleTaskProvider = addPushRuleTaskProvider;
  }

  @Override
  public DefaultSetRoomNotificationStateTask get() {
    return newInstance(monarchyProvider.get(), removePushRuleTaskProvider.get(), addPushRuleTaskProvider.get());
  }

  public static DefaultSetRoomNotificationStateTask_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<RemovePushRuleTask> removePushRuleTaskProvider,
      Provider<AddPushRuleTask> addPushRuleTaskProvider) {
    return new DefaultSetRoomNotificationStateTask_Factory(monarchyProvider, removePushRuleTaskProvider, addPushRuleTaskProvider);
  }

  /**
   * The parameter order here must stay monarchy, remove task, then add task to match the task's
   * constructor.
   */
  public static DefaultSetRoomNotificationStateTask newInstance(Monarchy monarchy, RemovePushRuleTask removePushRuleTask, AddPushRuleTask addPushRuleTask) {
    return new DefaultSetRoomNotificationStateTask(monarchy, removePushRuleTask, addPushRuleTask);
  }
}
