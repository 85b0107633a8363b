package unnamed;

/**
 * Told when a history row starts playing a voicemail or a recording (the history list stops other
 * audio then).
 */
public interface PlaybackListener {
    void onVoicemailPlaybackStarted();

    void onRecordingPlaybackStarted();
}
