/*
 * Builds by hand the object graph behind the session's room, user, profile, sign-out, upload and
 * pusher features. Each generated factory is wrapped in DoubleCheck, so an object is created on
 * its first get() and then shared, while constructing SessionBindings builds only the factories.
 * Dependencies come from the SessionComponent c, from its matrixComponent m, or from providers
 * declared earlier here. Kotlin runs these initialisers top to bottom, so a provider may only use
 * ones above it; the two lazy injectors are built on first access.
 */
package org.gallarel.android.sdk.internal.session

import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import org.gallarel.android.sdk.internal.di.bind
import org.gallarel.android.sdk.internal.database.RealmSessionProvider_Factory
import org.gallarel.android.sdk.internal.database.mapper.LocalRoomSummaryMapper_Factory
import org.gallarel.android.sdk.internal.database.mapper.ReadReceiptsSummaryMapper_Factory
import org.gallarel.android.sdk.internal.database.mapper.RoomSummaryMapper_Factory
import org.gallarel.android.sdk.internal.database.mapper.TimelineEventMapper_Factory
import org.gallarel.android.sdk.internal.query.QueryStringValueProcessor_Factory
import dagger.MembersInjector
import javax.inject.Provider
import org.gallarel.android.sdk.internal.network.DefaultRequestExecutor
import org.gallarel.android.sdk.internal.network.RequestExecutor
import org.gallarel.android.sdk.internal.session.content.DefaultContentUploadStateTracker_Factory
import org.gallarel.android.sdk.internal.session.content.ImageCompressor_Factory
import org.gallarel.android.sdk.internal.session.content.ImageExifTagRemover_Factory
import org.gallarel.android.sdk.internal.session.content.ThumbnailExtractor_Factory
import org.gallarel.android.sdk.internal.session.content.UploadContentWorker
import org.gallarel.android.sdk.internal.session.content.UploadContentWorker_MembersInjector
import org.gallarel.android.sdk.internal.session.content.VideoCompressor_Factory
import org.gallarel.android.sdk.internal.session.pushers.AddPusherWorker
import org.gallarel.android.sdk.internal.session.pushers.AddPusherWorker_MembersInjector
import org.gallarel.android.sdk.internal.session.pushers.DefaultAddPusherTask_Factory
import org.gallarel.android.sdk.internal.session.pushers.PushersAPI
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDecryptor_Factory
import org.gallarel.android.sdk.internal.session.sync.handler.room.ThreadsAwarenessHandler
import org.gallarel.android.sdk.internal.session.content.FileUploader_Factory
import org.gallarel.android.sdk.internal.session.filter.DefaultFilterRepository_Factory
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerCapabilitiesDataSource_Factory
import org.gallarel.android.sdk.internal.session.identity.DefaultEnsureIdentityTokenTask_Factory
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityDisconnectTask_Factory
import org.gallarel.android.sdk.internal.session.identity.DefaultIdentityRegisterTask_Factory
import org.gallarel.android.sdk.internal.session.identity.IdentityApiProvider_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultAddThreePidTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultDeleteThreePidTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultFinalizeAddingThreePidTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultGetProfileInfoTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultRefreshUserThreePidsTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultSetAvatarUrlTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultSetDisplayNameTask_Factory
import org.gallarel.android.sdk.internal.session.profile.DefaultValidateSmsCodeTask_Factory
import org.gallarel.android.sdk.internal.session.profile.PendingThreePidMapper_Factory
import org.gallarel.android.sdk.internal.session.profile.ProfileModule_ProvidesProfileAPIFactory
import org.gallarel.android.sdk.internal.session.room.DefaultRoomService_Factory
import org.gallarel.android.sdk.internal.session.room.RoomDataSource_Factory
import org.gallarel.android.sdk.internal.session.room.RoomModule_Companion_ProvidesRoomAPIFactory
import org.gallarel.android.sdk.internal.session.room.RoomModule_ProvidesDirectoryAPIFactory
import org.gallarel.android.sdk.internal.session.room.alias.DefaultDeleteRoomAliasTask_Factory
import org.gallarel.android.sdk.internal.session.room.alias.DefaultGetRoomIdByAliasTask_Factory
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasAvailabilityChecker_Factory
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBodyBuilder_Factory
import org.gallarel.android.sdk.internal.session.room.create.DefaultCreateLocalRoomStateEventsTask_Factory
import org.gallarel.android.sdk.internal.session.room.create.DefaultCreateLocalRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.create.DefaultCreateRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.delete.DefaultDeleteLocalRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.membership.DefaultLoadRoomMembersTask_Factory
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource_Factory
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultInviteTask_Factory
import org.gallarel.android.sdk.internal.session.room.membership.joining.DefaultJoinRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.membership.leaving.DefaultLeaveRoomTask_Factory
import org.gallarel.android.sdk.internal.session.room.read.DefaultMarkAllRoomsReadTask_Factory
import org.gallarel.android.sdk.internal.session.room.read.DefaultSetReadMarkersTask_Factory
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource_Factory
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource_Factory
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultPaginationTask_Factory
import org.gallarel.android.sdk.internal.session.room.timeline.TokenChunkEventPersistor_Factory
import org.gallarel.android.sdk.internal.session.signout.DefaultSignInAgainTask_Factory
import org.gallarel.android.sdk.internal.session.signout.DefaultSignOutService_Factory
import org.gallarel.android.sdk.internal.session.signout.DefaultSignOutTask_Factory
import org.gallarel.android.sdk.internal.session.signout.SignOutModule_ProvidesSignOutAPIFactory
import org.gallarel.android.sdk.internal.session.typing.DefaultTypingUsersTracker_Factory
import org.gallarel.android.sdk.internal.session.user.DefaultUserService_Factory
import org.gallarel.android.sdk.internal.session.user.RealmUserStore_Factory
import org.gallarel.android.sdk.internal.session.user.UserDataSource_Factory
import org.gallarel.android.sdk.internal.session.user.UserModule_ProvidesSearchUserAPIFactory
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataModule_ProvidesAccountDataAPIFactory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultSaveBreadcrumbsTask_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateBreadcrumbsTask_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateIgnoredUserIdsTask_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask_Factory
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper_Factory
import org.gallarel.android.sdk.internal.session.user.model.DefaultSearchUserTask_Factory
import org.gallarel.android.sdk.internal.util.Normalizer_Factory
import org.gallarel.android.sdk.internal.util.TemporaryFileCreator_Factory

/**
 * The session's room, profile and sign-out bindings: the generated factories joined the way the
 * annotation processor would have joined them, in the order they depend on each other.
 */
class SessionBindings(private val c: SessionComponent) {
    /**
     * Shortcut for the matrix-level component; clock, context, dispatchers, Moshi and the
     * matrix-level Retrofit factory and OkHttp client come from it.
     */
    private val m = c.matrixComponent

    /**
     * Needs a DirectoryAPI, built here by a factory over c's Retrofit; defaultCreateRoomTask is
     * its consumer below.
     */
    val roomAliasAvailabilityCheckerProvider = DoubleCheck.provider(RoomAliasAvailabilityChecker_Factory.create(c.userIdProvider.bind(), RoomModule_ProvidesDirectoryAPIFactory.create(c.retrofitProvider).bind(), c.globalErrorHandlerProvider.bind()))
    /**
     * Built from the Realm configuration alone and handed to room creation.
     */
    val directChatsHelperProvider = DoubleCheck.provider(DirectChatsHelper_Factory.create(c.realmConfigurationProvider.bind()))
    /**
     * One instance serves both room creation and the breadcrumbs update below, so they share the
     * same account-data task.
     */
    val defaultUpdateUserAccountDataTaskProvider = DoubleCheck.provider(DefaultUpdateUserAccountDataTask_Factory.create(AccountDataModule_ProvidesAccountDataAPIFactory.create(c.retrofitProvider).bind(), c.userIdProvider.bind(), c.globalErrorHandlerProvider.bind()))
    /**
     * Reused by the create, join and mark-all-read tasks, so all three share one read-marker task
     * and, through it, the same read handlers and capabilities service.
     */
    val defaultSetReadMarkersTaskProvider = DoubleCheck.provider(DefaultSetReadMarkersTask_Factory.create(RoomModule_Companion_ProvidesRoomAPIFactory.create(c.retrofitProvider).bind(), c.monarchyProvider.bind(), c.roomFullyReadHandlerProvider.bind(), c.readReceiptHandlerProvider.bind(), c.userIdProvider.bind(), c.globalErrorHandlerProvider.bind(), m.clockProvider.bind(), c.homeServerCapabilitiesServiceProvider.bind(), m.matrixCoroutineDispatchersProvider.bind()))
    /**
     * Takes no dependencies and is fed to defaultEnsureIdentityTokenTask below.
     */
    val defaultIdentityRegisterTaskProvider = DoubleCheck.provider(DefaultIdentityRegisterTask_Factory.create())
    /**
     * Takes the Retrofit factory and OkHttp client from m, not c's session client that
     * fileUploader uses.
     */
    val defaultEnsureIdentityTokenTaskProvider = DoubleCheck.provider(DefaultEnsureIdentityTokenTask_Factory.create(c.identityStoreProvider.bind(), m.retrofitFactoryProvider.bind(), m.okHttpClientProvider.bind(), c.getOpenIdTokenTaskProvider.bind(), defaultIdentityRegisterTaskProvider.bind()))
    /**
     * Shared by fileUploader and by the image and video compressors, EXIF remover and upload
     * worker injector, so all of them create temporary files through one instance.
     */
    val temporaryFileCreatorProvider = DoubleCheck.provider(TemporaryFileCreator_Factory.create(m.contextProvider.bind()))
    /**
     * Uses c's OkHttp client; one uploader is shared by the room body builder, the profile service
     * and the upload workers.
     */
    val fileUploaderProvider = DoubleCheck.provider(FileUploader_Factory.create(c.okHttpClientProvider.bind(), c.globalErrorHandlerProvider.bind(), c.homeServerCapabilitiesServiceProvider.bind(), m.contextProvider.bind(), temporaryFileCreatorProvider.bind(), m.matrixCoroutineDispatchersProvider.bind(), c.contentUrlResolverProvider.bind(), m.moshiProvider.bind()))
    /**
     * Needs the ensure-identity-token task and fileUploader, and serves both remote and local room
     * creation.
     */
    val createRoomBodyBuilderProvider = DoubleCheck.provider(CreateRoomBodyBuilder_Factory.create(defaultEnsureIdentityTokenTaskProvider.bind(), c.cryptoServiceProviderLazy.bind(), c.identityStoreProvider.bind(), fileUploaderProvider.bind(), c.userIdProvider.bind(), c.accessTokenProvider.bind()))
    /**
     * The widest task here: it pulls in the alias checker, the direct chats helper, the
     * account-data and read-marker tasks and the body builder declared above, so it must stay
     * below all of them.
     */
    val defaultCreateRoomTaskProvider = DoubleCheck.provider(DefaultCreateRoomTask_Factory.create(RoomModule_Companion_ProvidesRoomAPIFactory.create(c.retrofitProvider).bind(), c.monarchyProvider.bind(), roomAliasAvailabilityCheckerProvider.bind(), directChatsHelperProvider.bind(), defaultUpdateUserAccountDataTaskProvider.bind(), defaultSetReadMarkersTaskProvider.bind(), c.realmConfigurationProvider.bind(), createRoomBodyBuilderProvider.bind(), c.globalErrorHandlerProvider.bind(), m.clockProvider.bind()))
    /**
     * One RealmSessionProvider feeds the user data source, the read-receipt mapper and the
     * state-event data source.
     */
    val realmSessionProviderProvider = DoubleCheck.provider(RealmSessionProvider_Factory.create(c.monarchyProvider.bind()))
    /**
     * Combined with the search, ignore and profile-info tasks into defaultUserService.
     */
    val userDataSourceProvider = DoubleCheck.provider(UserDataSource_Factory.create(c.monarchyProvider.bind(), realmSessionProviderProvider.bind()))
    /**
     * Search goes through its own SearchUserAPI factory plus the global error handler.
     */
    val defaultSearchUserTaskProvider = DoubleCheck.provider(DefaultSearchUserTask_Factory.create(UserModule_ProvidesSearchUserAPIFactory.create(c.retrofitProvider).bind(), c.globalErrorHandlerProvider.bind()))
    /**
     * Makes another AccountDataAPI factory, separate from the one at
     * defaultUpdateUserAccountDataTask.
     */
    val defaultUpdateIgnoredUserIdsTaskProvider = DoubleCheck.provider(DefaultUpdateIgnoredUserIdsTask_Factory.create(AccountDataModule_ProvidesAccountDataAPIFactory.create(c.retrofitProvider).bind(), c.monarchyProvider.bind(), c.userIdProvider.bind(), c.globalErrorHandlerProvider.bind()))
    /**
     * Shared by defaultUserService and defaultProfileService.
     */
    val defaultGetProfileInfoTaskProvider = DoubleCheck.provider(DefaultGetProfileInfoTask_Factory.create(ProfileModule_ProvidesProfileAPIFactory.create(c.retrofitProvider).bind(), c.globalErrorHandlerProvider.bind(), c.monarchyProvider.bind()))
    /**
     * Consumed below by the local-room state-events task.
     */
    val defaultUserServiceProvider = DoubleCheck.provider(DefaultUserService_Factory.create(userDataSourceProvider.bind(), defaultSearchUserTaskProvider.bind(), defaultUpdateIgnoredUserIdsTaskProvider.bind(), defaultGetProfileInfoTaskProvider.bind()))
    /**
     * Depends on defaultUserService, so it must stay below it.
     */
    val defaultCreateLocalRoomStateEventsTaskProvider = DoubleCheck.provider(DefaultCreateLocalRoomStateEventsTask_Factory.create(c.userIdProvider.bind(), defaultUserServiceProvider.bind(), m.clockProvider.bind()))
    /**
     * Shares createRoomBodyBuilder with remote creation, adding c's member-event handler and
     * summary updater and the state-events task above.
     */
    val defaultCreateLocalRoomTaskProvider = DoubleCheck.provider(DefaultCreateLocalRoomTask_Factory.create(c.monarchyProvider.bind(), c.roomMemberEventHandlerProvider.bind(), c.roomSummaryUpdaterProvider.bind(), c.realmConfigurationProvider.bind(), createRoomBodyBuilderProvider.bind(), c.cryptoServiceProviderLazy.bind(), m.clockProvider.bind(), defaultCreateLocalRoomStateEventsTaskProvider.bind()))
    /**
     * Needs only the Monarchy.
     */
    val defaultDeleteLocalRoomTaskProvider = DoubleCheck.provider(DefaultDeleteLocalRoomTask_Factory.create(c.monarchyProvider.bind()))
    /**
     * Created without arguments and shared by the join and leave tasks and the room service, so
     * all three see one membership-state instance.
     */
    val roomChangeMembershipStateDataSourceProvider = DoubleCheck.provider(RoomChangeMembershipStateDataSource_Factory.create())
    /**
     * Uses the shared read-marker task and membership-state data source, with dispatchers and
     * clock from m.
     */
    val defaultJoinRoomTaskProvider = DoubleCheck.provider(DefaultJoinRoomTask_Factory.create(RoomModule_Companion_ProvidesRoomAPIFactory.create(c.retrofitProvider).bind(), defaultSetReadMarkersTaskProvider.bind(), c.realmConfigurationProvider.bind(), m.matrixCoroutineDispatchersProvider.bind(), roomChangeMembershipStateDataSourceProvider.bind(), c.globalErrorHandlerProvider.bind(), m.clockProvider.bind()))
    /**
     * Wraps the shared read-marker task.
     */
    val defaultMarkAllRoomsReadTaskProvider = DoubleCheck.provider(DefaultMarkAllRoomsReadTask_Factory.create(defaultSetReadMarkersTaskProvider.bind()))
    /**
     * Takes only the Monarchy; the update task below wraps it.
     */
    val defaultSaveBreadcrumbsTaskProvider = DoubleCheck.provider(DefaultSaveBreadcrumbsTask_Factory.create(c.monarchyProvider.bind()))
    /**
     * Combines the local save with the shared account-data task.
     */
    val defaultUpdateBreadcrumbsTaskProvider = DoubleCheck.provider(DefaultUpdateBreadcrumbsTask_Factory.create(defaultSaveBreadcrumbsTaskProvider.bind(), defaultUpdateUserAccountDataTaskProvider.bind(), c.monarchyProvider.bind()))
    /**
     * Uses a new DirectoryAPI factory plus the Monarchy.
     */
    val defaultGetRoomIdByAliasTaskProvider = DoubleCheck.provider(DefaultGetRoomIdByAliasTask_Factory.create(c.monarchyProvider.bind(), RoomModule_ProvidesDirectoryAPIFactory.create(c.retrofitProvider).bind(), c.globalErrorHandlerProvider.bind()))
    /**
     * Also takes its own DirectoryAPI factory; none of the API factories in this class is wrapped
     * in DoubleCheck, unlike the tasks around them.
     */
    val defaultDeleteRoomAliasTaskProvider = DoubleCheck.provider(DefaultDeleteRoomAliasTask_Factory.create(RoomModule_ProvidesDirectoryAPIFactory.create(c.retrofitProvider).bind(), c.globalErrorHandlerProvider.bind()))
    /**
     * Start of the mapper chain: read receipts, then timeline events, then room summaries.
     */
    val readReceiptsSummaryMapperProvider = DoubleCheck.provider(ReadReceiptsSummaryMapper_Factory.create(realmSessionProviderProvider.bind()))
    /**
     * Built on the read-receipts mapper.
     */
    val timelineEventMapperProvider = DoubleCheck.provider(TimelineEventMapper_Factory.create(readReceiptsSummaryMapperProvider.bind()))
    /**
     * Takes no dependencies; the room summary mapper uses it.
     */
    val defaultTypingUsersTrackerProvider = DoubleCheck.provider(DefaultTypingUsersTracker_Factory.create())
    /**
     * Shared by the local-room mapper and the room summary data source.
     */
    val roomSummaryMapperProvider = DoubleCheck.provider(RoomSummaryMapper_Factory.create(timelineEventMapperProvider.bind(), defaultTypingUsersTrackerProvider.bind()))
    /**
     * Wraps the shared room summary mapper.
     */
    val localRoomSummaryMapperProvider = DoubleCheck.provider(LocalRoomSummaryMapper_Factory.create(roomSummaryMapperProvider.bind()))
    /**
     * Takes no dependencies and feeds the query-string processor.
     */
    val normalizerProvider = DoubleCheck.provider(Normalizer_Factory.create())
    /**
     * One processor shared by the room summary and state-event data sources.
     */
    val queryStringValueProcessorProvider = DoubleCheck.provider(QueryStringValueProcessor_Factory.create(normalizerProvider.bind()))
    /**
     * Read by both the leave task and the room service, so they query through the same instance.
     */
    val roomSummaryDataSourceProvider = DoubleCheck.provider(RoomSummaryDataSource_Factory.create(c.monarchyProvider.bind(), roomSummaryMapperProvider.bind(), localRoomSummaryMapperProvider.bind(), queryStringValueProcessorProvider.bind()))
    /**
     * Built from Monarchy, the realm session provider and the query processor; the leave task uses
     * it.
     */
    val stateEventDataSourceProvider = DoubleCheck.provider(StateEventDataSource_Factory.create(c.monarchyProvider.bind(), realmSessionProviderProvider.bind(), queryStringValueProcessorProvider.bind()))
    /**
     * Must follow both data sources and the membership-state source it reads.
     */
    val defaultLeaveRoomTaskProvider = DoubleCheck.provider(DefaultLeaveRoomTask_Factory.create(RoomModule_Companion_ProvidesRoomAPIFactory.create(c.retrofitProvider).bind(), c.globalErrorHandlerProvider.bind(), stateEventDataSourceProvider.bind(), roomSummaryDataSourceProvider.bind(), roomChangeMembershipStateDataSourceProvider.bind()))
    /**
     * Gathers the room tasks above with c's room-state, peek, room getter and summary-updater
     * providers, so it is declared after all of them.
     */
    val defaultRoomServiceProvider = DoubleCheck.provider(DefaultRoomService_Factory.create(c.monarchyProvider.bind(), defaultCreateRoomTaskProvider.bind(), defaultCreateLocalRoomTaskProvider.bind(), defaultDeleteLocalRoomTaskProvider.bind(), defaultJoinRoomTaskProvider.bind(), defaultMarkAllRoomsReadTaskProvider.bind(), defaultUpdateBreadcrumbsTaskProvider.bind(), defaultGetRoomIdByAliasTaskProvider.bind(), defaultDeleteRoomAliasTaskProvider.bind(), c.resolveRoomStateTaskProvider.bind(), c.peekRoomTaskProvider.bind(), c.roomGetterProvider.bind(), roomSummaryDataSourceProvider.bind(), roomChangeMembershipStateDataSourceProvider.bind(), defaultLeaveRoomTaskProvider.bind(), c.roomSummaryUpdaterProvider.bind()))
    /**
     * Takes only the Monarchy; it is used by the room-members task.
     */
    val roomDataSourceProvider = DoubleCheck.provider(RoomDataSource_Factory.create(c.monarchyProvider.bind()))
    /**
     * Mixes session pieces from c, among them the sync token store, crypto session info and lazy
     * crypto service, with the room data source above.
     */
    val defaultLoadRoomMembersTaskProvider = DoubleCheck.provider(DefaultLoadRoomMembersTask_Factory.create(RoomModule_Companion_ProvidesRoomAPIFactory.create(c.retrofitProvider).bind(), c.monarchyProvider.bind(), roomDataSourceProvider.bind(), c.syncTokenStoreProvider.bind(), c.roomSummaryUpdaterProvider.bind(), c.roomMemberEventHandlerProvider.bind(), c.cryptoSessionInfoProvider.bind(), c.cryptoServiceProviderLazy.bind(), c.globalErrorHandlerProvider.bind(), m.clockProvider.bind()))
    /**
     * Takes only the Monarchy and is handed to the pagination task.
     */
    val defaultFilterRepositoryProvider = DoubleCheck.provider(DefaultFilterRepository_Factory.create(c.monarchyProvider.bind()))
    /**
     * Needs the lightweight settings storage from m and the stream events manager from c.
     */
    val tokenChunkEventPersistorProvider = DoubleCheck.provider(TokenChunkEventPersistor_Factory.create(c.monarchyProvider.bind(), c.userIdProvider.bind(), m.lightweightSettingsStorageProvider.bind(), c.streamEventsManagerProvider.bind(), m.clockProvider.bind()))
    /**
     * Combines a RoomAPI factory with the filter repository and the chunk persistor.
     */
    val defaultPaginationTaskProvider = DoubleCheck.provider(DefaultPaginationTask_Factory.create(RoomModule_Companion_ProvidesRoomAPIFactory.create(c.retrofitProvider).bind(), defaultFilterRepositoryProvider.bind(), tokenChunkEventPersistorProvider.bind(), c.globalErrorHandlerProvider.bind()))
    /**
     * Needs only a RoomAPI factory and the global error handler.
     */
    val defaultInviteTaskProvider = DoubleCheck.provider(DefaultInviteTask_Factory.create(RoomModule_Companion_ProvidesRoomAPIFactory.create(c.retrofitProvider).bind(), c.globalErrorHandlerProvider.bind()))
    /**
     * First of the profile tasks; each takes its own ProfileAPI factory and the global error
     * handler.
     */
    val defaultRefreshUserThreePidsTaskProvider = DoubleCheck.provider(DefaultRefreshUserThreePidsTask_Factory.create(ProfileModule_ProvidesProfileAPIFactory.create(c.retrofitProvider).bind(), c.monarchyProvider.bind(), c.globalErrorHandlerProvider.bind()))
    /**
     * Needs only its ProfileAPI factory and the error handler.
     */
    val defaultSetDisplayNameTaskProvider = DoubleCheck.provider(DefaultSetDisplayNameTask_Factory.create(ProfileModule_ProvidesProfileAPIFactory.create(c.retrofitProvider).bind(), c.globalErrorHandlerProvider.bind()))
    /**
     * Same two dependencies as the display-name task.
     */
    val defaultSetAvatarUrlTaskProvider = DoubleCheck.provider(DefaultSetAvatarUrlTask_Factory.create(ProfileModule_ProvidesProfileAPIFactory.create(c.retrofitProvider).bind(), c.globalErrorHandlerProvider.bind()))
    /**
     * Takes no dependencies; one mapper is shared by the add, validate and finalize tasks and the
     * profile service.
     */
    val pendingThreePidMapperProvider = DoubleCheck.provider(PendingThreePidMapper_Factory.create())
    /**
     * Add, validate and finalize each take a ProfileAPI factory, the Monarchy and the one pending
     * mapper.
     */
    val defaultAddThreePidTaskProvider = DoubleCheck.provider(DefaultAddThreePidTask_Factory.create(ProfileModule_ProvidesProfileAPIFactory.create(c.retrofitProvider).bind(), c.monarchyProvider.bind(), pendingThreePidMapperProvider.bind(), c.globalErrorHandlerProvider.bind()))
    val defaultValidateSmsCodeTaskProvider = DoubleCheck.provider(DefaultValidateSmsCodeTask_Factory.create(ProfileModule_ProvidesProfileAPIFactory.create(c.retrofitProvider).bind(), c.monarchyProvider.bind(), pendingThreePidMapperProvider.bind(), c.globalErrorHandlerProvider.bind()))
    val defaultFinalizeAddingThreePidTaskProvider = DoubleCheck.provider(DefaultFinalizeAddingThreePidTask_Factory.create(ProfileModule_ProvidesProfileAPIFactory.create(c.retrofitProvider).bind(), c.monarchyProvider.bind(), pendingThreePidMapperProvider.bind(), c.globalErrorHandlerProvider.bind()))
    /**
     * Needs neither the Monarchy nor the mapper.
     */
    val defaultDeleteThreePidTaskProvider = DoubleCheck.provider(DefaultDeleteThreePidTask_Factory.create(ProfileModule_ProvidesProfileAPIFactory.create(c.retrofitProvider).bind(), c.globalErrorHandlerProvider.bind()))
    /**
     * Takes only the Monarchy and is given to the profile service.
     */
    val realmUserStoreProvider = DoubleCheck.provider(RealmUserStore_Factory.create(c.monarchyProvider.bind()))
    /**
     * This is the service DefaultSession.profileService returns; it needs every profile task above
     * plus the shared fileUploader, so it comes last in this group.
     */
    val defaultProfileServiceProvider = DoubleCheck.provider(DefaultProfileService_Factory.create(m.taskExecutorProvider.bind(), c.monarchyProvider.bind(), m.matrixCoroutineDispatchersProvider.bind(), defaultRefreshUserThreePidsTaskProvider.bind(), defaultGetProfileInfoTaskProvider.bind(), defaultSetDisplayNameTaskProvider.bind(), defaultSetAvatarUrlTaskProvider.bind(), defaultAddThreePidTaskProvider.bind(), defaultValidateSmsCodeTaskProvider.bind(), defaultFinalizeAddingThreePidTaskProvider.bind(), defaultDeleteThreePidTaskProvider.bind(), pendingThreePidMapperProvider.bind(), realmUserStoreProvider.bind(), fileUploaderProvider.bind()))
    /**
     * Takes no dependencies and feeds the identity disconnect task.
     */
    val identityApiProviderProvider = DoubleCheck.provider(IdentityApiProvider_Factory.create())
    /**
     * Also takes c's accessTokenProvider.
     */
    val defaultIdentityDisconnectTaskProvider = DoubleCheck.provider(DefaultIdentityDisconnectTask_Factory.create(identityApiProviderProvider.bind(), c.accessTokenProvider.bind()))
    /**
     * Takes a SignOutAPI factory, the identity disconnect task and c's cleanup-session provider.
     */
    val defaultSignOutTaskProvider = DoubleCheck.provider(DefaultSignOutTask_Factory.create(SignOutModule_ProvidesSignOutAPIFactory.create(c.retrofitProvider).bind(), c.globalErrorHandlerProvider.bind(), defaultIdentityDisconnectTaskProvider.bind(), c.cleanupSessionProvider.bind()))
    /**
     * Reads the session params from c and the params store from m.
     */
    val defaultSignInAgainTaskProvider = DoubleCheck.provider(DefaultSignInAgainTask_Factory.create(SignOutModule_ProvidesSignOutAPIFactory.create(c.retrofitProvider).bind(), c.sessionParamsProvider.bind(), m.sessionParamsStoreProvider.bind(), c.globalErrorHandlerProvider.bind()))
    /**
     * This is the service DefaultSession.signOutService returns; it is built from the two tasks
     * above and the params store.
     */
    val defaultSignOutServiceProvider = DoubleCheck.provider(DefaultSignOutService_Factory.create(defaultSignOutTaskProvider.bind(), defaultSignInAgainTaskProvider.bind(), m.sessionParamsStoreProvider.bind()))
    /**
     * Takes only the Monarchy.
     */
    val homeServerCapabilitiesDataSourceProvider = DoubleCheck.provider(HomeServerCapabilitiesDataSource_Factory.create(c.monarchyProvider.bind()))
    /**
     * Built on first access by lazy. The upload-state tracker and CancelSendTracker providers are
     * made inside the block, so every worker injected through it shares those two, while the
     * unwrapped compressor, EXIF, video and thumbnail factories give each injection a new object.
     */
    val uploadContentWorkerInjector: MembersInjector<UploadContentWorker> by lazy {
        UploadContentWorker_MembersInjector.create(
                fileUploaderProvider.bind(),
                DoubleCheck.provider(DefaultContentUploadStateTracker_Factory.create()),
                c.fileServiceProvider.bind(),
                DoubleCheck.provider(Provider { CancelSendTracker() }),
                ImageCompressor_Factory.create(temporaryFileCreatorProvider.bind(), m.matrixCoroutineDispatchersProvider.bind()),
                ImageExifTagRemover_Factory.create(temporaryFileCreatorProvider.bind(), m.matrixCoroutineDispatchersProvider.bind()),
                VideoCompressor_Factory.create(temporaryFileCreatorProvider.bind()),
                ThumbnailExtractor_Factory.create(m.contextProvider.bind()),
                c.localEchoRepositoryProvider.bind(),
                temporaryFileCreatorProvider.bind(),
                m.clockProvider.bind()
        )
    }
    /**
     * c.cryptoServiceProvider is passed as it is, and the ThreadsAwarenessHandler is one anonymous
     * object with no overrides, which InstanceFactory returns on every get().
     */
    val timelineEventDecryptorProvider = DoubleCheck.provider(TimelineEventDecryptor_Factory.create(
            c.realmConfigurationProvider.bind(), c.cryptoServiceProvider, InstanceFactory.create(object : ThreadsAwarenessHandler {})
    ))
    /**
     * The Provider lambda creates a PushersAPI from c's Retrofit on each get(); the request
     * executor is always the DefaultRequestExecutor object.
     */
    val defaultAddPusherTaskProvider = DoubleCheck.provider(DefaultAddPusherTask_Factory.create(
            Provider { c.retrofitProvider.get().create(PushersAPI::class.java) }, c.monarchyProvider.bind(),
            InstanceFactory.create<RequestExecutor>(DefaultRequestExecutor), c.globalErrorHandlerProvider.bind()
    ))
    /**
     * Lazy like the upload injector; the workers it injects share the single add-pusher task.
     */
    val addPusherWorkerInjector: MembersInjector<AddPusherWorker> by lazy { AddPusherWorker_MembersInjector.create(defaultAddPusherTaskProvider.bind()) }
}
