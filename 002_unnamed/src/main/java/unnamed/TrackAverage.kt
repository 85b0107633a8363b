/*
 * Gives per-track averages by dividing the totals in TrackSources by the counts for each
 * TrackType.
 */
package unnamed

import com.otaliastudios.transcoder.common.TrackType

class TrackAverage(val stats: TrackSources) : TrackSource<Double> {

    override val audio get() = getValue(TrackType.AUDIO)

    override val video get() = getValue(TrackType.VIDEO)

    override operator fun get(type: TrackType): Double {
        val sample = stats.totals[type].toLong()
        val track = stats.counts[type].toLong()
        // A zero count returns 0.0 instead of dividing; totals of 900 over a count of 3 give
        // 300.0.
        if (track == 0L) return 0.0
        return sample.toDouble() / track
    }

    override fun getValue(type: TrackType) = super.getValue(type)

    /**
     * Every track type counts as supported.
     */
    override fun isSupported(type: TrackType) = true

    override fun iterator() = super.iterator()
}
