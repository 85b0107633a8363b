package org.gallarel.android.sdk.internal.database;

import io.realm.annotations.RealmModule;

import org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity;
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity;
import org.gallarel.android.sdk.internal.database.model.DraftEntity;
import org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EditionOfEvent;
import org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EventEntity;
import org.gallarel.android.sdk.internal.database.model.EventInsertEntity;
import org.gallarel.android.sdk.internal.database.model.HomeServerCapabilitiesEntity;
import org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity;
import org.gallarel.android.sdk.internal.database.model.LocalRoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.PendingThreePidEntity;
import org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.PushConditionEntity;
import org.gallarel.android.sdk.internal.database.model.PushRuleEntity;
import org.gallarel.android.sdk.internal.database.model.PusherDataEntity;
import org.gallarel.android.sdk.internal.database.model.PusherEntity;
import org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity;
import org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity;
import org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.RoomTagEntity;
import org.gallarel.android.sdk.internal.database.model.ScalarTokenEntity;
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity;
import org.gallarel.android.sdk.internal.database.model.UserAccountDataEntity;
import org.gallarel.android.sdk.internal.database.model.UserDraftsEntity;
import org.gallarel.android.sdk.internal.database.model.UserEntity;
import org.gallarel.android.sdk.internal.database.model.UserThreePidEntity;
import org.gallarel.android.sdk.internal.database.model.WellknownIntegrationManagerConfigEntity;
import org.gallarel.android.sdk.internal.database.model.livelocation.LiveLocationShareAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.threads.ThreadListPageEntity;
import org.gallarel.android.sdk.internal.database.model.threads.ThreadSummaryEntity;

/** Realm module of a session's store: the entities the session keeps (its mediator is io.realm.SessionRealmModuleMediator). */
@RealmModule(library = true, classes = {
    BreadcrumbsEntity.class,
    CurrentStateEventEntity.class,
    DraftEntity.class,
    EditAggregatedSummaryEntity.class,
    EditionOfEvent.class,
    EventAnnotationsSummaryEntity.class,
    EventEntity.class,
    EventInsertEntity.class,
    HomeServerCapabilitiesEntity.class,
    IgnoredUserEntity.class,
    LocalRoomSummaryEntity.class,
    PendingThreePidEntity.class,
    PollResponseAggregatedSummaryEntity.class,
    PushConditionEntity.class,
    PushRuleEntity.class,
    PusherDataEntity.class,
    PusherEntity.class,
    ReactionAggregatedSummaryEntity.class,
    ReadMarkerEntity.class,
    ReadReceiptEntity.class,
    ReadReceiptsSummaryEntity.class,
    ReferencesAggregatedSummaryEntity.class,
    RoomMemberSummaryEntity.class,
    RoomSummaryEntity.class,
    RoomTagEntity.class,
    ScalarTokenEntity.class,
    TimelineEventEntity.class,
    UserAccountDataEntity.class,
    UserDraftsEntity.class,
    UserEntity.class,
    UserThreePidEntity.class,
    WellknownIntegrationManagerConfigEntity.class,
    LiveLocationShareAggregatedSummaryEntity.class,
    ThreadListPageEntity.class,
    ThreadSummaryEntity.class
})
public class SessionRealmModule {
}
