/*
 * Declares paired accessors for one stored event record. Each realmGet$ getter has a realmSet$
 * setter of the same type, covering ids, sender details, linked read-receipt and annotation
 * summaries, the root EventEntity, a display index and two flags. The interface holds no logic, so
 * what reads and writes do depends on the implementing class.
 */
package unnamed;

import org.gallarel.android.sdk.internal.database.model.EventAnnotationsSummaryEntity;
import org.gallarel.android.sdk.internal.database.model.EventEntity;
import org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity;

public interface EventEntityRealmInterface {
        long realmGet$localId();

        String realmGet$eventId();

        String realmGet$roomId();

        String realmGet$senderName();

        String realmGet$senderAvatar();

        String realmGet$senderMembershipEventId();

        ReadReceiptsSummaryEntity realmGet$readReceipts();

        EventAnnotationsSummaryEntity realmGet$annotations();

        EventEntity realmGet$root();

        int realmGet$displayIndex();

        boolean realmGet$isUniqueDisplayName();

        boolean realmGet$ownedByThreadChunk();

        /**
         * Setters follow in the same order and types as the getters above, so a new field needs an
         * entry in both lists to keep the pairs complete.
         */
        void realmSet$localId(long v);

        void realmSet$eventId(String v);

        void realmSet$roomId(String v);

        void realmSet$senderName(String v);

        void realmSet$senderAvatar(String v);

        void realmSet$senderMembershipEventId(String v);

        void realmSet$readReceipts(ReadReceiptsSummaryEntity v);

        void realmSet$annotations(EventAnnotationsSummaryEntity v);

        void realmSet$root(EventEntity v);

        void realmSet$displayIndex(int v);

        void realmSet$isUniqueDisplayName(boolean v);

        void realmSet$ownedByThreadChunk(boolean v);
    }
