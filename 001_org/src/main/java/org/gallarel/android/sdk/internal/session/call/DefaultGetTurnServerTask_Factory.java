/*
 * Produces DefaultGetTurnServerTask objects for Dagger from a VoipApi provider and a
 * GlobalErrorReceiver provider. Each get() reads both providers and passes the values to
 * newInstance(), which calls the task constructor.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;


public final class DefaultGetTurnServerTask_Factory implements Factory<DefaultGetTurnServerTask> {
  private final Provider<VoipApi> voipApiProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * Stores the providers without calling them, so the API and the error receiver are resolved only
   * when get() runs.
   */
  public DefaultGetTurnServerTask_Factory(Provider<VoipApi> voipApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.voipApiProvider = voipApiProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetTurnServerTask get() {
    // A new task object is built on every call, since this factory keeps no result.
    return newInstance(voipApiProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetTurnServerTask_Factory create(Provider<VoipApi> voipApiProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetTurnServerTask_Factory(voipApiProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetTurnServerTask newInstance(VoipApi voipApi,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetTurnServerTask(voipApi, globalErrorReceiver);
  }
}
