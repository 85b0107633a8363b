package unnamed;

/**
 * A posted step of a target, chosen by kind: 9 moves the voicemail player's bar and elapsed time to
 * the playing position (the progress timer posts it to the bar).
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            AudioPlayerManager player = (AudioPlayerManager) target;
            // The timer runs before the player is prepared and after a stop; only a playing
            // player has a position to show.
            if (player.progressBar != null && player.isPlaying()) {
                int position = player.mediaPlayer.getCurrentPosition();
                player.progressBar.setProgress(position);
                if (player.elapsedText != null) {
                    player.elapsedText.setText(AudioPlayerManager.formatTime(position));
                }
            }
        }
    }
}
