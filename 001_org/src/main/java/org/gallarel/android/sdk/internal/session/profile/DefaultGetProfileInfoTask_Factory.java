/*
 * Supplies DefaultGetProfileInfoTask instances to Dagger from providers of the ProfileAPI, the
 * GlobalErrorReceiver and a Monarchy, resolving them only when get is called.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultGetProfileInfoTask_Factory implements Factory<DefaultGetProfileInfoTask> {
  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * Unlike the other profile factories here, Monarchy comes last, after the error receiver. The
   * constructor, create, newInstance and get all keep that order, matching the task constructor.
   */
  private final Provider<Monarchy> monarchyProvider;

  public DefaultGetProfileInfoTask_Factory(Provider<ProfileAPI> profileAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<Monarchy> monarchyProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.monarchyProvider = monarchyProvider;
  }

  public static DefaultGetProfileInfoTask_Factory create(
      Provider<ProfileAPI> profileAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<Monarchy> monarchyProvider) {
    return new DefaultGetProfileInfoTask_Factory(profileAPIProvider, globalErrorReceiverProvider,
        monarchyProvider);
  }

  public static DefaultGetProfileInfoTask newInstance(ProfileAPI profileAPI,
      GlobalErrorReceiver globalErrorReceiver, Monarchy monarchy) {
    return new DefaultGetProfileInfoTask(profileAPI, globalErrorReceiver, monarchy);
  }

  @Override
  public DefaultGetProfileInfoTask get() {
    // Resolves the three providers in that order on each call and builds a new task from the
    // results.
    return newInstance(profileAPIProvider.get(), globalErrorReceiverProvider.get(),
        monarchyProvider.get());
  }
}
