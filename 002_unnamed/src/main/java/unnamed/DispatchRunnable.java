package unnamed;

import android.view.View;

import com.evrizo.mobile.android.R;

/**
 * A posted step of a target, chosen by kind: 9 shows the voicemail player's bar and moves it and the
 * elapsed time to the playing position (the progress timer posts it to the bar).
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
                // Playing: the bar takes the loading indicator's place.
                ((View) player.progressBar.getParent()).findViewById(R.id.loading).setVisibility(View.GONE);
                player.progressBar.setVisibility(View.VISIBLE);
                int position = player.mediaPlayer.getCurrentPosition();
                player.progressBar.setProgress(position);
                if (player.elapsedText != null) {
                    player.elapsedText.setText(AudioPlayerManager.formatTime(position));
                }
            }
        }
    }
}
