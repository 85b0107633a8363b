/*
 * Creates DefaultInviteThreePidTask instances for dependency injection from five providers: the
 * room API, the global error receiver, an identity store, a task that ensures an identity token,
 * and an access-token provider. get() resolves all five in one pass and hands them to
 * newInstance(), the only place the task constructor is called. create() merely wraps the
 * providers in a new factory, and nothing is resolved until get() runs.
 */
package org.gallarel.android.sdk.internal.session.room.membership.threepid;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider;
import org.gallarel.android.sdk.internal.session.identity.EnsureIdentityTokenTask;
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;


public final class DefaultInviteThreePidTask_Factory implements Factory<DefaultInviteThreePidTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<IdentityStore> identityStoreProvider;

  private final Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider;

  /**
   * Unlike the other fields, this one's name has no extra Provider suffix. Its type is still
   * Provider<AccessTokenProvider>, so accessTokenProvider.get() returns an AccessTokenProvider,
   * not a token.
   */
  private final Provider<AccessTokenProvider> accessTokenProvider;

  public DefaultInviteThreePidTask_Factory(
      Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<IdentityStore> identityStoreProvider,
      Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.ensureIdentityTokenTaskProvider = ensureIdentityTokenTaskProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public DefaultInviteThreePidTask get() {
    // The order follows newInstance's parameters. Every type here is distinct, so misordering
    // fails to compile.
    return newInstance(
        roomAPIProvider.get(),
        globalErrorReceiverProvider.get(),
        identityStoreProvider.get(),
        ensureIdentityTokenTaskProvider.get(),
        accessTokenProvider.get());
  }

  public static DefaultInviteThreePidTask_Factory create(
      Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<IdentityStore> identityStoreProvider,
      Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    return new DefaultInviteThreePidTask_Factory(
        roomAPIProvider,
        globalErrorReceiverProvider,
        identityStoreProvider,
        ensureIdentityTokenTaskProvider,
        accessTokenProvider);
  }

  /**
   * Keep this parameter list in step with DefaultInviteThreePidTask's constructor and with get(),
   * which calls it.
   */
  public static DefaultInviteThreePidTask newInstance(
      RoomAPI roomAPI,
      GlobalErrorReceiver globalErrorReceiver,
      IdentityStore identityStore,
      EnsureIdentityTokenTask ensureIdentityTokenTask,
      AccessTokenProvider accessTokenProvider) {
    return new DefaultInviteThreePidTask(
        roomAPI,
        globalErrorReceiver,
        identityStore,
        ensureIdentityTokenTask,
        accessTokenProvider);
  }
}
