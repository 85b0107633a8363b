/*
 * Realm accessors for a thread summary covering the root and the latest thread events. The root
 * event is held both as an EventEntity and by its id, while the latest event is held only as an
 * entity. Each event also has a sender name, an avatar and a unique-display-name flag. A thread
 * count and whether the user takes part complete the fields.
 */
package unnamed;

import org.gallarel.android.sdk.internal.database.model.EventEntity;

public interface ThreadSummaryRealmProxy {
    public EventEntity realmGet$rootThreadEventEntity();
    public void realmSet$rootThreadEventEntity(EventEntity value);
    public String realmGet$rootThreadEventId();
    public void realmSet$rootThreadEventId(String value);
    public EventEntity realmGet$latestThreadEventEntity();
    public void realmSet$latestThreadEventEntity(EventEntity value);
    public String realmGet$rootThreadSenderName();
    public void realmSet$rootThreadSenderName(String value);
    public boolean realmGet$rootThreadIsUniqueDisplayName();
    public void realmSet$rootThreadIsUniqueDisplayName(boolean value);
    public String realmGet$rootThreadSenderAvatar();
    public void realmSet$rootThreadSenderAvatar(String value);
    public String realmGet$latestThreadSenderName();
    public void realmSet$latestThreadSenderName(String value);
    public boolean realmGet$latestThreadIsUniqueDisplayName();
    public void realmSet$latestThreadIsUniqueDisplayName(boolean value);
    public String realmGet$latestThreadSenderAvatar();
    public void realmSet$latestThreadSenderAvatar(String value);
    /**
     * The count and the boolean fields are primitives, so unlike the string and entity fields they
     * can never hold null.
     */
    public int realmGet$numberOfThreads();
    public void realmSet$numberOfThreads(int value);
    public boolean realmGet$isUserParticipating();
    public void realmSet$isUserParticipating(boolean value);
}
