/*
 * Realm accessors for six fields of a room timeline chunk: the event ids and timestamp targets
 * reached, plus a backward end-of-polls flag that is a primitive boolean and so never null.
 */
package unnamed;

public interface RealmTimelineChunk {
    String realmGet$mostRecentEventIdReached();

    String realmGet$oldestEventIdReached();

    Long realmGet$oldestTimestampTargetReachedMs();

    String realmGet$roomId();

    Long realmGet$currentTimestampTargetBackwardMs();

    boolean realmGet$isEndOfPollsBackward();

    void realmSet$currentTimestampTargetBackwardMs(Long value);

    void realmSet$isEndOfPollsBackward(boolean value);

    void realmSet$mostRecentEventIdReached(String value);

    void realmSet$oldestEventIdReached(String value);

    void realmSet$oldestTimestampTargetReachedMs(Long value);

    void realmSet$roomId(String value);
}
