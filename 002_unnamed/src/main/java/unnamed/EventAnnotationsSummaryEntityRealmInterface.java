/*
 * Declares the getter and setter pairs, one pair per persisted field, that Realm's generated proxy
 * for the annotations summary entity implements, so the entity's fields are read and written
 * through these calls rather than directly. Two fields are plain strings tying the summary to an
 * event and a room; the other five hold linked summary entities.
 */
package unnamed;

import io.realm.RealmList;
import org.gallarel.android.sdk.internal.database.model.EditAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.PollResponseAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReactionAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.ReferencesAggregatedSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.livelocation.LiveLocationShareAggregatedSummaryEntity;

/** The realmGet$/realmSet$ accessors of EventAnnotationsSummaryEntity that its Realm proxy overrides. */
public interface EventAnnotationsSummaryEntityRealmInterface {
    String realmGet$eventId();

    void realmSet$eventId(String value);

    String realmGet$roomId();

    void realmSet$roomId(String value);

    /**
     * The only list-valued field: reactions are a RealmList, while edits, references, poll
     * responses and live location shares are single linked objects.
     */
    RealmList<ReactionAggregatedSummaryEntity> realmGet$reactionsSummary();

    void realmSet$reactionsSummary(RealmList<ReactionAggregatedSummaryEntity> value);

    EditAggregatedSummaryEntity realmGet$editSummary();

    void realmSet$editSummary(EditAggregatedSummaryEntity value);

    ReferencesAggregatedSummaryEntity realmGet$referencesSummaryEntity();

    void realmSet$referencesSummaryEntity(ReferencesAggregatedSummaryEntity value);

    PollResponseAggregatedSummaryEntity realmGet$pollResponseSummary();

    void realmSet$pollResponseSummary(PollResponseAggregatedSummaryEntity value);

    LiveLocationShareAggregatedSummaryEntity realmGet$liveLocationShareAggregatedSummary();

    void realmSet$liveLocationShareAggregatedSummary(LiveLocationShareAggregatedSummaryEntity value);
}
