package unnamed;

import android.media.MediaPlayer;
import android.net.Uri;

import com.evrizo.mobile.android.EvrizoApplication;

import java.io.IOException;

/**
 * Plays the player's clip on the background thread: a new MediaPlayer on the uri, stopped through
 * the player's completion listener.
 */
public final class PlaybackRunnable implements Runnable {
    public final AudioPlayer player;
    public final Uri uri;

    public PlaybackRunnable(AudioPlayer player, Uri uri) {
        this.player = player;
        this.uri = uri;
    }

    @Override
    public final void run() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        player.mediaPlayer = mediaPlayer;
        mediaPlayer.setOnCompletionListener(player.new PlaybackCompletionListener());
        try {
            mediaPlayer.setDataSource(player.context, uri);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            AppLogger.warn("AudioPlayer", "play error: " + e);
            EvrizoApplication.runOnMainThread(player::stop);
        }
    }
}
