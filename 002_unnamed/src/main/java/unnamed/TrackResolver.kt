/*
 * Works out one output MediaFormat and a TrackStatus for the audio track and for the video track,
 * from the formats found in the sources. When a source reports an incomplete format, resolveTrack
 * feeds that source's samples through a MediaCodec decoder until the decoder publishes its output
 * format. It then rewinds the source and uses the decoded format instead. The collected formats go
 * to the track's strategy, which fills the output format and picks the status. The constructor
 * resolves audio, then video, and stores the results in TrackMaps ordered video first, audio
 * second.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaFormat
import com.otaliastudios.transcoder.common.TrackStatus
import com.otaliastudios.transcoder.common.TrackType
import java.io.IOException
import kotlin.Pair

class TrackResolver(strategies: TrackMap<TrackStrategy>, sources: TrackSources) {

    val logger = Logger("Tracks")

    val resolvedStatuses: TrackMap<TrackStatus>
    val formats: TrackMap<MediaFormat>
    // Statuses of the tracks that are transcoded; null for the other tracks.
    val transcodingStatuses: TrackMap<TrackStatus?>

    init {
        // When resolveTrack returns null, the !! throws a NullPointerException and construction
        // stops.
        val (audioFormat, audioStatus) = resolveTrack(TrackType.AUDIO, strategies.get(TrackType.AUDIO), sources.audio)!!
        val (videoFormat, videoStatus) = resolveTrack(TrackType.VIDEO, strategies.get(TrackType.VIDEO), sources.video)!!
        // TrackMap takes the video value first and the audio value second, the reverse of the
        // order in which the tracks were resolved.
        resolvedStatuses = TrackMap(videoStatus, audioStatus)
        formats = TrackMap(videoFormat, audioFormat)
        logger.info("init: videoStatus=$videoStatus, resolvedVideoStatus=${resolvedStatuses.get(TrackType.VIDEO)}, videoFormat=$videoFormat")
        logger.info("init: audioStatus=$audioStatus, resolvedAudioStatus=${resolvedStatuses.get(TrackType.AUDIO)}, audioFormat=$audioFormat")
        // takeIf keeps a status only when isTranscoding is true. For example, a transcoding video
        // status and a non-transcoding audio status give a map of that video status and null.
        transcodingStatuses = TrackMap(
                resolvedStatuses.get(TrackType.VIDEO).takeIf { it.isTranscoding },
                resolvedStatuses.get(TrackType.AUDIO).takeIf { it.isTranscoding })
    }

    /**
     * May return null when the decoder for an incomplete format cannot be created or no complete
     * format is obtained. Throws IllegalStateException when only some sources carry the track.
     */
    fun resolveTrack(
            type: TrackType,
            strategy: TrackStrategy,
            sources: List<TrackSample>?): Pair<MediaFormat, TrackStatus>? {
        logger.info("resolveTrack($type), sources=${sources?.size}, strategy=${strategy::class.simpleName}")
        if (sources == null) {
            // No sources for this type: the track is absent.
            return Pair(MediaFormat(), TrackStatus.ABSENT)
        }

        // Formats of the sources that have this track.
        val readOut = ArrayList<MediaFormat>()
        // Each source adds at most one format: its own format if complete, a format decoded from
        // its samples, or none if it lacks the track.
        sources.forEach { source ->
            var inputFormat = source.getTrackFormat(type)
            if (inputFormat != null && !TrackFormats.isComplete(type, inputFormat)) {
                // The track is selected so that its samples can be read and fed to the decoder.
                source.selectTrack(type)
                // Create the appropriate decoder to drain and build complete formats.
                val decoder: MediaCodec
                try {
                    // The !! throws if the incomplete format has no MIME type. The decoder is
                    // created outside the try/finally, so on IOException nothing needs releasing.
                    decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME)!!)
                    decoder.configure(inputFormat, null, null, 0)
                } catch (e: IOException) {
                    ErrorLogger.report("Can't decode this track", e)
                    return null
                }
                // From this point the finally block releases the decoder on every exit, including
                // the early returns.
                decoder.start()
                try {
                val decoderBuffers = CodecHolder(decoder)
                val decoderBufferInfo = MediaCodec.BufferInfo()
                val input = TrackSample.Buffer()

                // Loops until a format is drained. The labelled continue restarts with drained set
                // to null again, which works the same as another pass of the inner loop.
                sampleLoop@ while (true) {
                    var drained: MediaFormat? = null
                    // Feed samples until the decoder reports its output format.
                    while (drained == null) {
                        // Gives a format only once the decoder reports its output format. Until
                        // then it gives null, and more input is fed.
                        drained = TrackFormats.drain(decoder, decoderBuffers, decoderBufferInfo)
                        if (drained != null) continue

                        if (source.canReadTrack(type)) {
                            // A timeout of 0 does not wait. A negative index means no input buffer
                            // is free yet, so the loop tries draining again.
                            val bufferIndex = decoder.dequeueInputBuffer(0)
                            if (bufferIndex < 0) continue@sampleLoop
                            input.data = decoderBuffers.codec.getInputBuffer(bufferIndex)
                            source.readTrack(input)
                            // Offset and size come from the buffer's position and remaining bytes
                            // after readTrack filled it. Keyframes carry the key-frame flag.
                            decoder.queueInputBuffer(bufferIndex, input.data!!.position(), input.data!!.remaining(),
                                input.timestampUs, if (input.keyframe) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0)
                        } else {
                            // Reached when the source has no more samples before the decoder
                            // produced a format.
                            failRuntime("This should never happen!")
                            return null
                        }
                    }
                    val updatedFormat = drained

                    // Reset the source, since a few samples were consumed.
                    source.deinitialize()
                    source.initialize()

                    // Check this is absolutely true before continuing.
                    inputFormat = updatedFormat
                    if (!TrackFormats.isComplete(type, inputFormat)) {
                        // The message lists which required keys are present. For example, a video
                        // format with only MIME and width reads hasMimeType:true hasWidth:true
                        // hasHeight:false hasFrameRate:false.
                        var cause = "Could not get a complete format! hasMimeType:" + inputFormat.containsKey(MediaFormat.KEY_MIME)
                        when (type) {
                            TrackType.VIDEO -> {
                                cause += " hasWidth:" + inputFormat.containsKey(MediaFormat.KEY_WIDTH)
                                cause += " hasHeight:" + inputFormat.containsKey(MediaFormat.KEY_HEIGHT)
                                cause += " hasFrameRate:" + inputFormat.containsKey(MediaFormat.KEY_FRAME_RATE)
                            }
                            TrackType.AUDIO -> {
                                cause += " hasChannels:" + inputFormat.containsKey(MediaFormat.KEY_CHANNEL_COUNT)
                                cause += " hasSampleRate:" + inputFormat.containsKey(MediaFormat.KEY_SAMPLE_RATE)
                            }
                        }
                        failRuntime(cause)
                        return null
                    }
                    break
                }
                } finally {
                    decoder.release()
                }
            }
            // Add a valid format to the list. This might be a decoded format that had to be drained,
            // so it might not match exactly the source format.
            if (inputFormat != null) {
                // inputFormat is the decoded format when draining took place, and the source's own
                // format otherwise.
                readOut.add(inputFormat)
            }
        }
        var result: Pair<MediaFormat, TrackStatus>? = null
        // An empty sources list also lands here and yields ABSENT, because zero formats is checked
        // before the size comparison.
        if (readOut.size == 0) {
            // No source has this track: the track is absent.
            result = Pair(MediaFormat(), TrackStatus.ABSENT)
        } else if (readOut.size == sources.size) {
            // All sources have this track: the strategy picks the status and fills the output format.
            val outputFormat = MediaFormat()
            // The strategy writes into outputFormat and returns the status. For example, with
            // three sources that each have the track, all three formats are passed in.
            val status = strategy.createOutputFormat(readOut, outputFormat)
            result = Pair(outputFormat, status)
        } else {
            // For example, two of three sources having the track leads to this branch.
            throw IllegalStateException("Of all $type sources, some have a $type track, some don't.")
        }
        return result
    }
}
