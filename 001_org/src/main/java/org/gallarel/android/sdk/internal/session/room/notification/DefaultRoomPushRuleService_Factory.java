/*
 * Builds DefaultRoomPushRuleService objects that need a room ID known only at call time, alongside
 * a SetRoomNotificationStateTask and a Monarchy taken from providers. It does not implement
 * Dagger's Factory because its get() takes an argument. DefaultRoomPushRuleService_Factory_Impl
 * adapts it to the service's own Factory interface.
 */
package org.gallarel.android.sdk.internal.session.room.notification;

import unnamed.Monarchy;
import javax.inject.Provider;


public final class DefaultRoomPushRuleService_Factory {
  private final Provider<SetRoomNotificationStateTask> setRoomNotificationStateTaskProvider;

  private final Provider<Monarchy> monarchyProvider;

  public DefaultRoomPushRuleService_Factory(
      Provider<SetRoomNotificationStateTask> setRoomNotificationStateTaskProvider,
      Provider<Monarchy> monarchyProvider) {
    this.setRoomNotificationStateTaskProvider = setRoomNotificationStateTaskProvider;
    this.monarchyProvider = monarchyProvider;
  }

  /**
   * The roomId is passed straight through, so each call can target a different room, while the two
   * providers are asked again every time.
   */
  public DefaultRoomPushRuleService get(String roomId) {
    return newInstance(roomId, setRoomNotificationStateTaskProvider.get(), monarchyProvider.get());
  }

  public static DefaultRoomPushRuleService_Factory create(
      Provider<SetRoomNotificationStateTask> setRoomNotificationStateTaskProvider,
      Provider<Monarchy> monarchyProvider) {
    return new DefaultRoomPushRuleService_Factory(
        setRoomNotificationStateTaskProvider, monarchyProvider);
  }

  public static DefaultRoomPushRuleService newInstance(
      String roomId,
      SetRoomNotificationStateTask setRoomNotificationStateTask,
      Monarchy monarchy) {
    return new DefaultRoomPushRuleService(roomId, setRoomNotificationStateTask, monarchy);
  }
}
