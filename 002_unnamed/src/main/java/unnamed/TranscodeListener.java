/*
 * Callback contract that receives, per track type, the output MediaFormat and each sample buffer
 * together with its MediaCodec buffer info.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.otaliastudios.transcoder.common.TrackType;

import java.nio.ByteBuffer;

public interface TranscodeListener {
    void onSample(TrackType type, ByteBuffer data, MediaCodec.BufferInfo info);

    void onTrackFormat(TrackType type, MediaFormat format);
}
