/*
 * Reports per-track totals by summing positionUs over each track's data sources up to the current
 * index. Inactive tracks give 0, and has always reports true.
 */
package unnamed

import com.otaliastudios.transcoder.common.TrackType

class TrackDurationSource(val source: TrackSources) : TrackSource<Long> {
    override fun audioOrNull(): Long? {
        return getOrNull(TrackType.AUDIO)
    }

    override fun videoOrNull(): Long? {
        return getOrNull(TrackType.VIDEO)
    }

    override fun get(type: TrackType): Long {
        return if (!source.tracks.active.has(type)) 0
        else source.dataSources.get(type)
            .let { samples ->
                val index = source.current.get(type)
                // Sums entries 0 through index inclusive, so index 1 over positions 5, 7 and 9
                // gives 12.
                samples.foldIndexed(0L) { i, c, sample ->
                    if (i > index) c else c + sample.positionUs
                }
            }
    }

    override fun has(type: TrackType): Boolean = true
}
