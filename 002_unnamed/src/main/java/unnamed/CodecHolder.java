/*
 * Wraps one Android MediaCodec in a final field so it can be passed around.
 */
package unnamed;

import android.media.MediaCodec;

public final class CodecHolder {
    public final MediaCodec codec;

    public CodecHolder(MediaCodec mediaCodec) {
        this.codec = mediaCodec;
    }
}
