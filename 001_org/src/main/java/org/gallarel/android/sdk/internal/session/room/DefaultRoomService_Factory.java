/*
 * Builds DefaultRoomService objects for Dagger from sixteen collaborators, led by a Monarchy
 * handle and ending with a RoomSummaryUpdater. The factory stores one Provider per collaborator
 * when it is built and calls none of them until get() runs, so making the factory creates no
 * service. get() pulls one value from each provider and hands them to newInstance, which passes
 * them to the DefaultRoomService constructor in the same order. The constructor, create, get() and
 * newInstance all use one parameter order, and that shared order is what puts each collaborator in
 * its right slot.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import unnamed.Monarchy;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.alias.DeleteRoomAliasTask;
import org.gallarel.android.sdk.internal.session.room.alias.GetRoomIdByAliasTask;
import org.gallarel.android.sdk.internal.session.room.create.CreateLocalRoomTask;
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomTask;
import org.gallarel.android.sdk.internal.session.room.delete.DeleteLocalRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource;
import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.leaving.LeaveRoomTask;
import org.gallarel.android.sdk.internal.session.room.peeking.PeekRoomTask;
import org.gallarel.android.sdk.internal.session.room.peeking.ResolveRoomStateTask;
import org.gallarel.android.sdk.internal.session.room.read.MarkAllRoomsReadTask;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateBreadcrumbsTask;


/**
 * Implements Dagger's Factory so a component can obtain a DefaultRoomService through a single
 * get() call. It holds no state besides the final provider references.
 */
public final class DefaultRoomService_Factory implements Factory<DefaultRoomService> {
    /**
     * The fields are declared in alphabetical order, not in parameter order. Only the constructor
     * assignments tie each provider to its slot, so reordering these declarations changes nothing.
     */
    private final Provider<CreateLocalRoomTask> createLocalRoomTaskProvider;
    private final Provider<CreateRoomTask> createRoomTaskProvider;
    private final Provider<DeleteLocalRoomTask> deleteLocalRoomTaskProvider;
    private final Provider<DeleteRoomAliasTask> deleteRoomAliasTaskProvider;
    private final Provider<JoinRoomTask> joinRoomTaskProvider;
    private final Provider<LeaveRoomTask> leaveRoomTaskProvider;
    private final Provider<MarkAllRoomsReadTask> markAllRoomsReadTaskProvider;
    private final Provider<Monarchy> monarchyProvider;
    private final Provider<PeekRoomTask> peekRoomTaskProvider;
    private final Provider<GetRoomIdByAliasTask> roomIdByAliasTaskProvider;
    private final Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider;
    private final Provider<RoomGetter> roomGetterProvider;
    private final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;
    private final Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider;
    private final Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider;
    private final Provider<UpdateBreadcrumbsTask> updateBreadcrumbsTaskProvider;

    /**
     * Stores each provider without calling it. A provider that would throw or yield null is
     * therefore not noticed until get() runs. The order here, with Monarchy first and
     * RoomSummaryUpdater last, must match create and newInstance, because get() reads the fields
     * back in exactly this sequence.
     */
    public DefaultRoomService_Factory(Provider<Monarchy> monarchyProvider, Provider<CreateRoomTask> createRoomTaskProvider, Provider<CreateLocalRoomTask> createLocalRoomTaskProvider, Provider<DeleteLocalRoomTask> deleteLocalRoomTaskProvider, Provider<JoinRoomTask> joinRoomTaskProvider, Provider<MarkAllRoomsReadTask> markAllRoomsReadTaskProvider, Provider<UpdateBreadcrumbsTask> updateBreadcrumbsTaskProvider, Provider<GetRoomIdByAliasTask> roomIdByAliasTaskProvider, Provider<DeleteRoomAliasTask> deleteRoomAliasTaskProvider, Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider, Provider<PeekRoomTask> peekRoomTaskProvider, Provider<RoomGetter> roomGetterProvider, Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider, Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider, Provider<LeaveRoomTask> leaveRoomTaskProvider, Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider) {
        this.monarchyProvider = monarchyProvider;
        this.createRoomTaskProvider = createRoomTaskProvider;
        this.createLocalRoomTaskProvider = createLocalRoomTaskProvider;
        this.deleteLocalRoomTaskProvider = deleteLocalRoomTaskProvider;
        this.joinRoomTaskProvider = joinRoomTaskProvider;
        this.markAllRoomsReadTaskProvider = markAllRoomsReadTaskProvider;
        this.updateBreadcrumbsTaskProvider = updateBreadcrumbsTaskProvider;
        this.roomIdByAliasTaskProvider = roomIdByAliasTaskProvider;
        this.deleteRoomAliasTaskProvider = deleteRoomAliasTaskProvider;
        this.resolveRoomStateTaskProvider = resolveRoomStateTaskProvider;
        this.peekRoomTaskProvider = peekRoomTaskProvider;
        this.roomGetterProvider = roomGetterProvider;
        this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
        this.roomChangeMembershipStateDataSourceProvider = roomChangeMembershipStateDataSourceProvider;
        this.leaveRoomTaskProvider = leaveRoomTaskProvider;
        this.roomSummaryUpdaterProvider = roomSummaryUpdaterProvider;
    }

    @Override
    public DefaultRoomService get() {
        // Java evaluates arguments left to right, so each call asks all sixteen providers once,
        // from monarchyProvider to roomSummaryUpdaterProvider, and then builds a new service. If
        // one provider throws, the providers after it are not asked and no service is returned.
        // Whether collaborators are shared between services depends on how each provider is
        // scoped, not on this class.
        return newInstance(this.monarchyProvider.get(), this.createRoomTaskProvider.get(), this.createLocalRoomTaskProvider.get(), this.deleteLocalRoomTaskProvider.get(), this.joinRoomTaskProvider.get(), this.markAllRoomsReadTaskProvider.get(), this.updateBreadcrumbsTaskProvider.get(), this.roomIdByAliasTaskProvider.get(), this.deleteRoomAliasTaskProvider.get(), this.resolveRoomStateTaskProvider.get(), this.peekRoomTaskProvider.get(), this.roomGetterProvider.get(), this.roomSummaryDataSourceProvider.get(), this.roomChangeMembershipStateDataSourceProvider.get(), this.leaveRoomTaskProvider.get(), this.roomSummaryUpdaterProvider.get());
    }

    /**
     * Static alternative to the public constructor. It takes the providers in the same order and
     * wraps them in a new factory without touching them.
     */
    public static DefaultRoomService_Factory create(Provider<Monarchy> monarchyProvider, Provider<CreateRoomTask> createRoomTaskProvider, Provider<CreateLocalRoomTask> createLocalRoomTaskProvider, Provider<DeleteLocalRoomTask> deleteLocalRoomTaskProvider, Provider<JoinRoomTask> joinRoomTaskProvider, Provider<MarkAllRoomsReadTask> markAllRoomsReadTaskProvider, Provider<UpdateBreadcrumbsTask> updateBreadcrumbsTaskProvider, Provider<GetRoomIdByAliasTask> roomIdByAliasTaskProvider, Provider<DeleteRoomAliasTask> deleteRoomAliasTaskProvider, Provider<ResolveRoomStateTask> resolveRoomStateTaskProvider, Provider<PeekRoomTask> peekRoomTaskProvider, Provider<RoomGetter> roomGetterProvider, Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider, Provider<RoomChangeMembershipStateDataSource> roomChangeMembershipStateDataSourceProvider, Provider<LeaveRoomTask> leaveRoomTaskProvider, Provider<RoomSummaryUpdater> roomSummaryUpdaterProvider) {
        return new DefaultRoomService_Factory(monarchyProvider, createRoomTaskProvider, createLocalRoomTaskProvider, deleteLocalRoomTaskProvider, joinRoomTaskProvider, markAllRoomsReadTaskProvider, updateBreadcrumbsTaskProvider, roomIdByAliasTaskProvider, deleteRoomAliasTaskProvider, resolveRoomStateTaskProvider, peekRoomTaskProvider, roomGetterProvider, roomSummaryDataSourceProvider, roomChangeMembershipStateDataSourceProvider, leaveRoomTaskProvider, roomSummaryUpdaterProvider);
    }

    /**
     * Builds a service from values the caller already holds, bypassing the providers; get() also
     * goes through here. The arguments reach the DefaultRoomService constructor in the order
     * received, and this method adds no null checks.
     */
    public static DefaultRoomService newInstance(Monarchy monarchy, CreateRoomTask createRoomTask, CreateLocalRoomTask createLocalRoomTask, DeleteLocalRoomTask deleteLocalRoomTask, JoinRoomTask joinRoomTask, MarkAllRoomsReadTask markAllRoomsReadTask, UpdateBreadcrumbsTask updateBreadcrumbsTask, GetRoomIdByAliasTask roomIdByAliasTask, DeleteRoomAliasTask deleteRoomAliasTask, ResolveRoomStateTask resolveRoomStateTask, PeekRoomTask peekRoomTask, RoomGetter roomGetter, RoomSummaryDataSource roomSummaryDataSource, RoomChangeMembershipStateDataSource roomChangeMembershipStateDataSource, LeaveRoomTask leaveRoomTask, RoomSummaryUpdater roomSummaryUpdater) {
        return new DefaultRoomService(monarchy, createRoomTask, createLocalRoomTask, deleteLocalRoomTask, joinRoomTask, markAllRoomsReadTask, updateBreadcrumbsTask, roomIdByAliasTask, deleteRoomAliasTask, resolveRoomStateTask, peekRoomTask, roomGetter, roomSummaryDataSource, roomChangeMembershipStateDataSource, leaveRoomTask, roomSummaryUpdater);
    }
}
