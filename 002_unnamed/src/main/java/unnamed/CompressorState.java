/*
 * Holds the handler and compressor callback read from a VideoCompressState at construction. Later
 * reassignments of that state's fields are not reflected here.
 */
package unnamed;

import android.os.Handler;

import org.gallarel.android.sdk.internal.session.content.VideoCompressor$compress$3;

public final class CompressorState {
    public final Handler handler;
    public final VideoCompressor$compress$3 compressorCallback;

    public CompressorState(VideoCompressState state) {
        handler = state.handler;
        compressorCallback = state.compressor;
    }
}
