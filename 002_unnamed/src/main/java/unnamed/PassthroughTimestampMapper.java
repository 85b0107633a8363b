/*
 * Timestamp mapper that returns each input timestamp unchanged, whatever the track type.
 */
package unnamed;

import com.otaliastudios.transcoder.common.TrackType;

public final class PassthroughTimestampMapper implements TrackTimeMapper {
    @Override
    public final long getTimestamp(TrackType trackType, long j) {
        return j;
    }
}
