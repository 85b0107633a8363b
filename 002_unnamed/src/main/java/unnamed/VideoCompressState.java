/*
 * Mutable holder made only of fields, grouping the inputs, work lists, callbacks, helpers and
 * Android Handler of a video compression run; every field is public and starts null until
 * assigned.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

import org.gallarel.android.sdk.internal.session.content.VideoCompressor$compress$3;

public final class VideoCompressState {
    public CompressionInput primary;
    public ArrayList pending;
    public ArrayList completed;
    public CompressionProgress progress;
    public CompressionListener listener;
    public CompressionScheduler scheduler;
    public ComposeAudioUtils tracker;
    public ErrorReporter options;
    public PassthroughTimestampMapper muxer;
    public VideoCompressor$compress$3 compressor;
    public Handler handler;
}
