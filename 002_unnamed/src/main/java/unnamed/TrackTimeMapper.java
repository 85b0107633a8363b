/*
 * Maps a time on a given track type to a long timestamp.
 */
package unnamed;

import com.otaliastudios.transcoder.common.TrackType;

public interface TrackTimeMapper {
    long getTimestamp(TrackType trackType, long time);
}
