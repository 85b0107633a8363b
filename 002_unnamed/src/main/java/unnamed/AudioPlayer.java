/*
 * Plays one audio Uri at a time through a lazily created shared instance and swaps the given
 * ImageView between playing and stopped images. play stores the view, title and context, requests
 * transient music focus, stops any track that is playing, then hands a PlaybackRunnable to the
 * application's async runner. stop releases the MediaPlayer, shows the stopped image and gives up
 * focus. The completion listener calls stop when a track ends.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.R;

public final class AudioPlayer {

    public static AudioPlayer INSTANCE;

    public MediaPlayer mediaPlayer;
    public ImageView imageView;
    public String title;
    public AudioFocusListener focusListener;
    public Context context;
    public Uri uri;

    /**
     * The instance is built on the first call with a new focus listener, and later calls return
     * that same object, so every caller shares its view, title and context.
     */
    public static AudioPlayer getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AudioPlayer();
            INSTANCE.imageView = null;
            INSTANCE.title = null;
            INSTANCE.focusListener = new AudioFocusListener();
        }
        return INSTANCE;
    }

    public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public final void onCompletion(MediaPlayer mediaPlayer) {
            // If no view is held, the finished player is left as it is; otherwise stop() releases
            // it and resets the image.
            if (imageView != null) {
                stop();
            }
        }
    }


    public final void play(Uri uri, String title, ImageView imageView, FragmentActivity context) {
        this.imageView = imageView;
        this.title = title;
        this.context = context;

        // With a null context no focus is requested, and stop() likewise skips abandoning it.
        if (context != null) {
            AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            manager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        this.imageView.setImageResource(R.drawable.audio_playing);

        // Stops the previous track before the new one starts, so only one plays at a time.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stop();
        }
        this.uri = uri;
        // Loading and starting the track are passed to EvrizoApplication.runAsync with this player
        // and the Uri.
        PlaybackRunnable runnable = new PlaybackRunnable(this, uri);
        EvrizoApplication.runAsync(runnable);
    }

    public final void stop() {

        // stop() is called only on a playing player, but release happens either way. Clearing the
        // field makes a second stop() call leave the player alone.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (imageView != null) {
            imageView.setImageResource(R.drawable.audio_stopped);
        }
        if (context != null) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Passes the same listener object that requestAudioFocus received, which is how
            // AudioManager matches the abandon call to the earlier request.
            audioManager.abandonAudioFocus(focusListener);
        }
    }
}
