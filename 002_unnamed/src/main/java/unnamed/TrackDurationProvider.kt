package unnamed

import com.otaliastudios.transcoder.common.TrackType

/**
 * Calculates [TrackSource.totalDuration] from the samples of each track: samples before the
 * split index add their position, the remaining ones their full duration.
 */
class TrackDurationProvider(@JvmField val mediaSource: TrackSources) : TrackSource<Long> {

    /**
     * Always true, even where totalDuration returns 0.
     */
    override fun hasTrack(type: TrackType): Boolean {
        return true
    }

    override fun totalDuration(type: TrackType): Long {
        // Tracks absent from the selected source contribute zero duration.
        return if (!mediaSource.selection.source.hasTrack(type)) 0L else {
            var duration = 0L
            val samples = mediaSource.samples.getSamples(type)
            val splitIndex = mediaSource.positions.getSplitIndex(type)
            for ((index, sample) in samples.withIndex()) {
                // Example: with split index 1, sample 0 at position 4 and sample 1 lasting 7 give
                // 4 + 7 = 11.
                duration += if (index < splitIndex) sample.positionUs else sample.durationUs
            }
            duration
        }
    }
}
