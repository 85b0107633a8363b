/*
 * Keeps one value per track type in an insertion-ordered map seeded with video, then audio;
 * putTrack can replace either value later.
 */
package unnamed

import com.otaliastudios.transcoder.common.TrackType

class TrackMap<T>(video: T, audio: T): TrackSource<T> {
  val values = linkedMapOf(
    TrackType.VIDEO to video,
    TrackType.AUDIO to audio
  )

  override val video: T get() = getTrack(TrackType.VIDEO)

  override val audio: T get() = getTrack(TrackType.AUDIO)

  /**
   * requireNotNull throws IllegalArgumentException when the stored value is null, while hasTrack
   * just reports false.
   */
  override fun requireTrack(type: TrackType): T = requireNotNull(values[type])

  override fun getTrack(type: TrackType): T = super.getTrack(type)

  fun putTrack(type: TrackType, value: T) {
    values[type] = value
  }

  override fun hasTrack(type: TrackType) = values[type] != null

  override fun iterator(): Iterator<T> = super.iterator()
}
