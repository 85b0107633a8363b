/*
 * Builds DefaultMembershipService for one room at a time. The caller passes in the room ID, and
 * the other eight dependencies come from providers held by the factory. Unlike the other factories
 * here, it does not implement Dagger's Factory, because its get takes an argument;
 * DefaultMembershipService_Factory_Impl adapts it to DefaultMembershipService.Factory. The
 * providers are stored at construction and are only read inside get(roomId), so nothing is
 * resolved until a service for a specific room is requested.
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.query.QueryStringValueProcessor;
import org.gallarel.android.sdk.internal.session.room.RoomDataSource;
import org.gallarel.android.sdk.internal.session.room.membership.admin.MembershipAdminTask;
import org.gallarel.android.sdk.internal.session.room.membership.joining.InviteTask;
import org.gallarel.android.sdk.internal.session.room.membership.threepid.InviteThreePidTask;


public final class DefaultMembershipService_Factory {
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider;

  private final Provider<InviteTask> inviteTaskProvider;

  private final Provider<InviteThreePidTask> inviteThreePidTaskProvider;

  private final Provider<MembershipAdminTask> membershipAdminTaskProvider;

  private final Provider<RoomDataSource> roomDataSourceProvider;

  private final Provider<CryptoService> cryptoServiceProvider;

  /**
   * A plain String provider, read on every get(roomId); unlike roomId, the caller does not choose
   * it, and it comes from the provider's binding.
   */
  private final Provider<String> userIdProvider;

  private final Provider<QueryStringValueProcessor> queryStringValueProcessorProvider;

  public DefaultMembershipService_Factory(Provider<Monarchy> monarchyProvider,
      Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider,
      Provider<InviteTask> inviteTaskProvider,
      Provider<InviteThreePidTask> inviteThreePidTaskProvider,
      Provider<MembershipAdminTask> membershipAdminTaskProvider,
      Provider<RoomDataSource> roomDataSourceProvider,
      Provider<CryptoService> cryptoServiceProvider, Provider<String> userIdProvider,
      Provider<QueryStringValueProcessor> queryStringValueProcessorProvider) {
    this.monarchyProvider = monarchyProvider;
    this.loadRoomMembersTaskProvider = loadRoomMembersTaskProvider;
    this.inviteTaskProvider = inviteTaskProvider;
    this.inviteThreePidTaskProvider = inviteThreePidTaskProvider;
    this.membershipAdminTaskProvider = membershipAdminTaskProvider;
    this.roomDataSourceProvider = roomDataSourceProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.userIdProvider = userIdProvider;
    this.queryStringValueProcessorProvider = queryStringValueProcessorProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static DefaultMembershipService_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider,
      Provider<InviteTask> inviteTaskProvider,
      Provider<InviteThreePidTask> inviteThreePidTaskProvider,
      Provider<MembershipAdminTask> membershipAdminTaskProvider,
      Provider<RoomDataSource> roomDataSourceProvider,
      Provider<CryptoService> cryptoServiceProvider, Provider<String> userIdProvider,
      Provider<QueryStringValueProcessor> queryStringValueProcessorProvider) {
    return new DefaultMembershipService_Factory(monarchyProvider, loadRoomMembersTaskProvider, inviteTaskProvider, inviteThreePidTaskProvider, membershipAdminTaskProvider, roomDataSourceProvider, cryptoServiceProvider, userIdProvider, queryStringValueProcessorProvider);
  }

  /**
   * roomId comes first, ahead of the injected dependencies, to match the DefaultMembershipService
   * constructor. Swapping it with userId would still compile, because both are Strings, so keep
   * the positions aligned when editing.
   */
  public static DefaultMembershipService newInstance(String roomId, Monarchy monarchy,
      LoadRoomMembersTask loadRoomMembersTask, InviteTask inviteTask,
      InviteThreePidTask inviteThreePidTask, MembershipAdminTask membershipAdminTask,
      RoomDataSource roomDataSource, CryptoService cryptoService, String userId,
      QueryStringValueProcessor queryStringValueProcessor) {
    return new DefaultMembershipService(roomId, monarchy, loadRoomMembersTask, inviteTask, inviteThreePidTask, membershipAdminTask, roomDataSource, cryptoService, userId, queryStringValueProcessor);
  }

  /**
   * Builds a new service on every call and resolves each provider afresh. Calling it twice with
   * the same roomId yields two distinct service objects, not a cached one.
   */
  public DefaultMembershipService get(String roomId) {
    return newInstance(roomId, monarchyProvider.get(), loadRoomMembersTaskProvider.get(), inviteTaskProvider.get(), inviteThreePidTaskProvider.get(), membershipAdminTaskProvider.get(), roomDataSourceProvider.get(), cryptoServiceProvider.get(), userIdProvider.get(), queryStringValueProcessorProvider.get());
  }
}
