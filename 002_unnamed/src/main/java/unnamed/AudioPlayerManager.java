/*
 * Plays one audio attachment at a time through a single MediaPlayer on the voice-call stream and
 * drives the list item that shows it: a seek bar, elapsed and duration labels, a play/pause image
 * and an audio-route button. startNewStream binds the item and starts asynchronous preparation;
 * onPrepared starts a 50 ms progress timer, takes audio focus in communication mode and begins
 * playback. togglePlayback, pausePlayback and the focus callbacks pause or resume; stopPlayback
 * and onCompletion rewind and hide the item, and release tears everything down. Focus and saved
 * mode live in shared fields undone by restoreAudioMode, and engine route changes refresh the
 * route icon.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evrizo.engine.sdk.AudioController;
import com.evrizo.engine.sdk.audiohandling.AppRTCAudioManager;
import com.evrizo.engine.sdk.audiohandling.AudioManagerEvents;
import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.EvrizoApplication;

import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class AudioPlayerManager implements SeekBar.OnSeekBarChangeListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, AudioManager.OnAudioFocusChangeListener, DiscreteSeekBar.OnProgressChangeListener, MediaPlayer.OnErrorListener {
    /**
     * Set by startNewStream and cleared by release; the route listener does nothing while it is
     * null, and stopPlayback clears the keep-screen-on flag only when it is an Activity.
     */
    public Context context;
    public ImageView coverImage;
    public View itemView;
    public CommHistAdapter adapter;

    // state
    public boolean audioFocusHeld = false; // true if we hold an (MediaPlayer) audio focus.
    public int savedAudioMode = -2;        // value to be used to restore audio mode on focus. (-2 represents not initialized state.)
    /**
     * Source of the current stream, passed to setDataSource as a string.
     */
    public Uri uri;
    /**
     * Id of the stream bound by startNewStream; cleared on a failed load, and by stopPlayback when
     * expandFlag is set.
     */
    public String streamId = "";
    /**
     * False from startNewStream until onPrepared, and again after a failed load; togglePlayback
     * and the focus-gain case start the player only while it is true, since an unprepared
     * MediaPlayer cannot be started.
     */
    public boolean prepared = false;
    /**
     * Latest buffered percentage reported by onBufferingUpdate, reset to 0 for each new stream.
     */
    public int bufferPercent = 0;

    public TextView durationText, elapsedText;
    /**
     * Timer and task exist as a pair: every path that schedules a new task calls cancelTimer
     * first, so at most one 50 ms progress updater runs.
     */
    public Timer timer;
    public ProgressUpdateTask progressTask;
    /**
     * List position of the playing row, -1 when none; release uses -1 to decide whether stopping
     * depends on the item's visibility, and the route listener refreshes this row.
     */
    public int adapterPosition = -1;
    /**
     * Becomes true once the stream is prepared or the user presses play, and false on a new stream
     * or an item click; stopPlayback clears adapterPosition and streamId only while it is true.
     */
    public boolean expandFlag = false;

    /**
     * Created once in the constructor and reused for every stream via reset(); after release() it
     * cannot be used again.
     */
    public final MediaPlayer mediaPlayer;
    public DiscreteSeekBar progressBar;
    /**
     * Obtained in startNewStream; requestAudioFocus calls it directly, so focus is requested only
     * on paths reached after a stream has been started.
     */
    public AudioManager audioManager;

    public ImageView audioRouteButton;

    /**
     * Routes playback to the voice-call stream and registers this object for completion,
     * preparation, buffering and error callbacks. The route listener is registered with the
     * engine's audio controller here, again on each startNewStream and item click, and
     * unregistered by release.
     */
    public AudioPlayerManager(Context context) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnErrorListener(this);
        this.context = context;

        EvrizoApplication.Companion.getInstance().getEngineManager().engine.getAudioController().registerAudioManagerEventsListener(audioManagerListener);


    }

    /**
     * Formats milliseconds as minutes within the hour and seconds, dropping whole hours: 3,725,000
     * ms gives 62 minutes minus 60, then 3725 seconds minus 3720, so "02:05".
     */
    public static String formatTime(int time) {
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time)), TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time)));
    }

    /**
     * The focus flag is cleared only if abandoning focus is granted. The saved mode is applied
     * once and then reset to -2, so repeated calls do not reapply it. With no AudioManager yet, or
     * after release, nothing happens.
     */
    public void restoreAudioMode() {
        if (audioManager != null) {
            if (audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                audioFocusHeld = false;
            }
            if (savedAudioMode != -2) {
                audioManager.setMode(savedAudioMode);
                savedAudioMode = -2;
            }
        }
    }

    /**
     * A player in a state where isPlaying is not allowed throws IllegalStateException, which is
     * reported as not playing.
     */
    public boolean isPlaying() {
        if (mediaPlayer == null) {
            return false;
        }
        try {
            return mediaPlayer.isPlaying();
        } catch (IllegalStateException ignored) {

        }
        return false;
    }

    /**
     * Runs on every engine route change, but updates only when a route button is bound and the
     * context is still set; it then notifies the adapter so the row is redrawn with the new icon.
     */
    public final AudioManagerEvents audioManagerListener = ((selectedAudioDevice, availableAudioDevices) -> {
        if (audioRouteButton != null) {
            if (context == null) {
                return;
            }

            AppLogger.log(Log.DEBUG, "onAudioDeviceChanged", "onAudioDeviceChanged***: " + availableAudioDevices.toString());
            AppLogger.log(Log.DEBUG, "onAudioDeviceChanged", "onAudioDeviceChanged****: " + "Current Selected " + selectedAudioDevice.name());
            AppLogger.log(Log.DEBUG, "**route", "onAudioDeviceChanged : audioRouteButton " + audioRouteButton.hashCode());

            audioRouteButton.setImageDrawable(AudioPlayerManager.getAudioRouteDrawable());
            if (adapter != null) {
                adapter.notifyItemChanged(adapterPosition);
            }
        }
    });

    /**
     * Picks the route icon from the engine's current selection, and a null selection always gives
     * speaker off. With Bluetooth among the available devices each route has its own icon, and
     * unknown routes fall back to the speaker-phone icon. Without Bluetooth, only speaker on or
     * speaker off is shown.
     */
    public static Drawable getAudioRouteDrawable() {
        AudioController tapAudioManager = EvrizoApplication.Companion.getInstance().getEngineManager().engine.getAudioController();
        Set<AppRTCAudioManager.AudioDevice> availableAudioDevices = tapAudioManager.getAvailableAudioDevices();

        AppRTCAudioManager.AudioDevice selectedAudioRoute = tapAudioManager.getSelectedAudioDevice();
        AppLogger.log(Log.DEBUG, "getSelectedAudioRouteDrawable", "getSelectedAudioRouteDrawable: " + selectedAudioRoute);
        if (selectedAudioRoute == null) {
            AppLogger.log(Log.DEBUG, "**route", "getSelectedAudioRouteDrawable : returned drawable NULL");
            return EvrizoApplication.Companion.getInstance().getDrawable(R.drawable.ic_speaker_off);
        }
        if (availableAudioDevices.contains(AppRTCAudioManager.AudioDevice.BLUETOOTH)) {
            switch (selectedAudioRoute) {
                case SPEAKER_PHONE:
                    AppLogger.log(Log.DEBUG, "**route", "getSelectedAudioRouteDrawable : returned drawable SPEAKER_PHONE");
                    return EvrizoApplication.Companion.getInstance().getDrawable(R.drawable.ic_speaker_phone);

                case BLUETOOTH:
                    AppLogger.log(Log.DEBUG, "**route", "getSelectedAudioRouteDrawable : returned drawable BlueTooth");
                    return EvrizoApplication.Companion.getInstance().getDrawable(R.drawable.ic_bluetooth);

                case EARPIECE:
                    AppLogger.log(Log.DEBUG, "**route", "getSelectedAudioRouteDrawable : returned drawable EARPIECE");
                    return EvrizoApplication.Companion.getInstance().getDrawable(R.drawable.ic_phone_in_talk);

                case WIRED_HEADSET:
                    AppLogger.log(Log.DEBUG, "**route", "getSelectedAudioRouteDrawable : returned drawable WIRED_HEADSET");
                    return EvrizoApplication.Companion.getInstance().getDrawable(R.drawable.ic_headset);

                default:
                    AppLogger.log(Log.DEBUG, "**route", "getSelectedAudioRouteDrawable : returned drawable DEFAULT");
                    return EvrizoApplication.Companion.getInstance().getDrawable(R.drawable.ic_speaker_phone);
            }
        } else {
            if (selectedAudioRoute == AppRTCAudioManager.AudioDevice.SPEAKER_PHONE) {
                return EvrizoApplication.Companion.getInstance().getDrawable(R.drawable.ic_speaker);
            } else {
                return EvrizoApplication.Companion.getInstance().getDrawable(R.drawable.ic_speaker_off);
            }
        }

    }

    /**
     * Swaps the image to play and pauses only while playing, but always calls restoreAudioMode, so
     * focus is abandoned and the mode restored even when nothing was playing.
     */
    public void pausePlayback() {
        final MediaPlayer player = this.mediaPlayer;
        try {
            if (player.isPlaying()) {
                coverImage.setImageResource(R.drawable.ic_play_33px);
                player.pause();
            }
        } catch (IllegalStateException ignored) {
            ignored.printStackTrace();
        }
        restoreAudioMode();
    }

    /**
     * With no row position the item is stopped only if it is visible; with a position it is always
     * stopped. Then the player is stopped if needed, the timer cancelled, the player released, and
     * the context, audio manager and route listener dropped, so this instance cannot play again.
     */
    public void release() {
        if (adapterPosition == -1) {
            if (itemView != null && itemView.getVisibility() == View.VISIBLE) {
                stopPlayback();
            }
        } else {
            stopPlayback();
        }
        this.restoreAudioMode();

        MediaPlayer player = this.mediaPlayer;
        if (player.isPlaying()) {
            player.stop();
        }
        cancelTimer();
        player.release();
        context = null;
        audioManager = null;
        EvrizoApplication.Companion.getInstance().getEngineManager().engine.getAudioController().unRegisterAudioDevicesListener(audioManagerListener);
    }

    // Requests audio focus and switches to communication mode if focus is not already held.
    // Returns whether focus is considered held.
    public boolean requestAudioFocus() {
        // Focus is requested for the music stream. The current mode is saved only when it is not
        // already communication, so restoreAudioMode puts back the mode that was active before; if
        // communication was already set, nothing is saved and -2 stays in place.
        if (!audioFocusHeld) {
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

            int currentMode = audioManager.getMode();
            if (currentMode != AudioManager.MODE_IN_COMMUNICATION) {
                savedAudioMode = currentMode; // to be restored when focus is abandoned
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            }
            audioFocusHeld = true;
        }
        return audioFocusHeld;
    }

    /**
     * Does nothing when the network is not usable. Otherwise it starts the engine's audio routing
     * and resets the shared player to the idle state that setDataSource requires. It then detaches
     * the previous item's seek bar, binds the new item's views, shows the loading indicator and
     * starts asynchronous preparation, which ends in onPrepared or onError.
     */
    public void startNewStream(Uri audioUri, String id, ImageView button, View item, Context ctx, ImageView btnRoute) {

        if (!AppUtils.isNetworkUsable(ctx)) {
            return;
        }
        // Kept for stopPlayback's window flag and the route listener's guard; the AudioManager
        // taken from it serves every later focus request and mode restore.
        context = ctx;
        audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        EvrizoApplication.Companion.getInstance().getEngineManager().engine.getAudioController().startRtcAudioManager();
        EvrizoApplication.Companion.getInstance().getEngineManager().engine.getAudioController().registerAudioManagerEventsListener(audioManagerListener);
        EvrizoApplication.Companion.getInstance().getEngineManager().engine.getAudioController().initAudioRoute();
        expandFlag = false;
        AppLogger.log(Log.DEBUG, "expand", "///////Going to set to false   startNewStream");

        final MediaPlayer player = this.mediaPlayer;

        // Invalidate
        player.reset();

        // The old seek bar loses this listener, so a stale row can no longer seek the player after
        // it is reset.
        if (progressBar != null) {
            // Disable slider
            progressBar.setEnabled(false);
            progressBar.setProgress(0);
            progressBar.setOnProgressChangeListener(null);
            // Reset cover
            coverImage.setImageResource(R.drawable.ic_play_33px);
        }
        bufferPercent = 0;

        // Reset time labels
        if (elapsedText != null) {
            elapsedText.setText("00:00");
        }

        this.itemView = item;

        this.progressBar = item.findViewById(R.id.progress_bar);
        // The seek bar is recoloured with the primary colour only when the avatar-border colour is
        // not the default one, and only if the item has a progress bar.
        if (!BitmapUtils.isDefaultColor(ctx.getResources().getColor(R.color.chat_avatar_border)) && progressBar != null) {
            int primaryColor = BitmapUtils.getPrimaryColor(ctx);
            int inActiveColor = ctx.getResources().getColor(R.color.unreadBadgeBackground);
            progressBar.setTrackColor(primaryColor);
            progressBar.setRippleColor(primaryColor);
            progressBar.setThumbColor(primaryColor, inActiveColor);
            progressBar.setScrubberColor(primaryColor);
        }
        // The calls below use these views directly, so the item is expected to contain elapsed,
        // duration, progress bar and loading views.
        this.elapsedText = item.findViewById(R.id.elapsed_time);
        durationText = item.findViewById(R.id.duration);

        elapsedText.setText("00:00");
        durationText.setText("00:00");

        // The seek bar stays hidden and the loading indicator visible while preparation runs;
        // onLoadFailed hides the indicator again if loading fails.
        progressBar.setVisibility(View.GONE);
        AppLogger.log(Log.DEBUG, "expand", "Going to visible loading media bar to selected value" + adapterPosition);

        this.itemView.findViewById(R.id.loading).setVisibility(View.VISIBLE);
        AppLogger.log(Log.DEBUG, "expand", "****Old id is " + streamId + "****** new id is " + id);
        // Cleared before the source changes, so togglePlayback and a focus gain cannot start the
        // player during preparation.
        prepared = false;

        // Define new state
        this.uri = audioUri;
        this.streamId = id;

        this.coverImage = button;
        this.audioRouteButton = btnRoute;
        AppLogger.log(Log.DEBUG, "**route", "startNewStream : audioRouteButton " + audioRouteButton.hashCode());
        progressBar.setEnabled(true);
        this.progressBar.setNumericTransformer(new DiscreteSeekBarTransformer(this));


        progressBar.setOnProgressChangeListener(this);

        // Start loading media
        try {
            // Failures are logged and the item leaves the loading state.
            player.setDataSource(uri.toString());
            // Returns at once; an exception thrown by either call goes to onLoadFailed, while
            // failures during preparation arrive through onError.
            player.prepareAsync();
        } catch (Exception e) {
            AppLogger.error("AudioPlayerManager", e.toString());
            onLoadFailed();
        }
    }

    // Leaves the loading state after a failed load so the stream can be started again.
    private void onLoadFailed() {
        // Stopping the timer first keeps the progress task from updating the item while it leaves
        // the loading state.
        cancelTimer();
        prepared = false;
        streamId = "";
        if (itemView != null) {
            itemView.findViewById(R.id.loading).setVisibility(View.GONE);
        }
        if (coverImage != null) {
            coverImage.setImageResource(R.drawable.ic_play_33px);
        }
        restoreAudioMode();
    }

    /**
     * Gain resumes a prepared stream, re-requesting focus if the flag was cleared. Permanent loss
     * pauses, which also abandons focus and restores the mode. Transient loss only clears the flag
     * and pauses, leaving the mode in place. Other changes, such as ducking, are ignored.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (prepared && (audioFocusHeld || this.requestAudioFocus())) {
                    coverImage.setImageResource(R.drawable.ic_pause);
                    mediaPlayer.start();
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                this.pausePlayback();
                audioFocusHeld = false;
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                audioFocusHeld = false;
                // Focus is kept so that the gain callback can resume playback.
                if (isPlaying()) {
                    coverImage.setImageResource(R.drawable.ic_play_33px);
                    mediaPlayer.pause();
                }
                break;

            default:
                break;
        }

    }

    /**
     * Only records the value; nothing here reacts to buffering progress.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        this.bufferPercent = percent;
    }

    /**
     * The natural end of playback goes through stopPlayback, so the item is rewound, reset and
     * hidden.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        this.stopPlayback();
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not call onCompletion and the
     * item is not stopped or hidden; the loading state is left instead.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        onLoadFailed();
        return true;
    }

    /**
     * Starts the progress timer before playback, then starts the player only if focus is held. The
     * seek bar's range is set to the duration in milliseconds, so a progress value is a position
     * that seekTo and formatTime accept directly: a 95,000 ms clip gives max 95000 and the label
     * "01:35".
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        cancelTimer();
        this.timer = new Timer();
        progressTask = new ProgressUpdateTask();
        timer.schedule(progressTask, 0, 50);
        if (this.requestAudioFocus()) {
            mp.start();

            coverImage.setImageResource(R.drawable.ic_pause);
        }

        // Set even when focus was not obtained, so a later togglePlayback or focus gain can start
        // the prepared stream.
        this.prepared = true;

        progressBar.setMin(0);
        progressBar.setProgress(0);
        progressBar.setMax(mp.getDuration());
        durationText.setText(formatTime(mp.getDuration()));
        expandFlag = true;
    }

    /**
     * Pauses whatever is playing and rebinds the item and route button without touching the seek
     * bar views. It then restarts engine routing with this listener and shows the current route
     * icon.
     */
    public void onItemClicked(View itemView, ImageView routeButton) {
        cancelTimer();
        pausePlayback();
        expandFlag = false;
        AppLogger.log(Log.DEBUG, "expand", "///////Going to set to false   itemViewOnClick");
        this.itemView = itemView;
        this.audioRouteButton = routeButton;
        AppLogger.log(Log.DEBUG, "**route", "itemViewOnClick : audioRouteButton " + audioRouteButton.hashCode());
        EvrizoApplication.Companion.getInstance().getEngineManager().engine.getAudioController().startRtcAudioManager();
        EvrizoApplication.Companion.getInstance().getEngineManager().engine.getAudioController().registerAudioManagerEventsListener(audioManagerListener);
        EvrizoApplication.Companion.getInstance().getEngineManager().engine.getAudioController().initAudioRoute();
        if (audioRouteButton != null) {
            audioRouteButton.setImageDrawable(getAudioRouteDrawable());
        }
    }

    /**
     * Only changes made by the user seek; changes made by the progress timer arrive with fromUser
     * false, so they do not feed back into seekTo.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        final MediaPlayer player = this.mediaPlayer;
        if (player != null && fromUser) {
            player.seekTo(progress);

            elapsedText.setText(formatTime(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar slider) {

    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar slider) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar slider, int value, boolean fromUser) {
        // Unlike the SeekBar variant, an IllegalStateException from seeking a player in a state
        // where seeking is not allowed is caught and logged.
        try {
            final MediaPlayer player = this.mediaPlayer;
            if (player != null && fromUser) {
                player.seekTo(value);

                elapsedText.setText(formatTime(value));
            }
        } catch (IllegalStateException e) {
            AppLogger.warn("LogItemAudioPlayer", "onProgressChanged error: " + android.util.Log.getStackTraceString(e));
        }
    }

    /**
     * Rewinds playback to the start, resets the UI and hides the item view. The MediaPlayer is not released.
     */
    public void stopPlayback() {
        // Unlike pausePlayback, this also resets the seek bar and elapsed label to zero and stops
        // the timer before restoring the audio mode.
        mediaPlayer.seekTo(0);
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
        if (elapsedText != null) {
            elapsedText.setText(formatTime(0));
        }
        AppLogger.log(Log.DEBUG, "expand", "Going to Stop Media");
        cancelTimer();
        if (coverImage != null) {
            coverImage.setImageResource(R.drawable.ic_play_33px);
        }
        restoreAudioMode();
        // The keep-screen-on flag can only be cleared through an Activity window; other contexts
        // skip it.
        if (context instanceof Activity) {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Only a session that reached prepared, or was played by the user, gives up its row
        // position and stream id here.
        if (expandFlag) {
            adapterPosition = -1;
            this.streamId = "";
            expandFlag = false;
            AppLogger.log(Log.DEBUG, "expand", "///////Going to set to false  stopMediaPlayer");
        }
        if (itemView != null) {
            itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Cancels the task, then cancels and purges the timer, and nulls both so that a second call
     * does nothing.
     */
    public void cancelTimer() {
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }

        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * Pausing cancels the timer so the bar stops moving. Playing always restarts the 50 ms timer,
     * but starts the player only when it is prepared and focus is held or granted; before that,
     * onPrepared does the start.
     */
    public void togglePlayback() {
        final MediaPlayer player = this.mediaPlayer;
        if (player.isPlaying()) {
            // The user clicked pause
            cancelTimer();

            this.pausePlayback();

        } else {
            // The user clicked play
            expandFlag = true;
            cancelTimer();
            this.timer = new Timer();
            progressTask = new ProgressUpdateTask();
            timer.schedule(progressTask, 0, 50);

            // Play if loaded
            if (prepared) {
                // Request audio focus
                if (audioFocusHeld || this.requestAudioFocus()) {

                    // Update cover image
                    coverImage.setImageResource(R.drawable.ic_pause);

                    // Start/resume playback
                    player.start();
                }
            }
        }
    }

    /**
     * Rebinds a row view, such as a recycled one, to the current player state. Position and
     * duration are read from the player and shown, falling back to zero when the player rejects
     * the query, and the seek bar is reattached with labels formatted as minutes and seconds.
     */
    public void updateMediaBar(ImageView imageButton, View item, ImageView btnAudioRoute) {

        final MediaPlayer player = this.mediaPlayer;

        coverImage = imageButton;
        this.audioRouteButton = btnAudioRoute;
        AppLogger.log(Log.DEBUG, "**route", "updateMediaBar : audioRouteButton " + audioRouteButton.hashCode());

        this.itemView = item;
        this.progressBar = item.findViewById(R.id.progress_bar);
        this.elapsedText = item.findViewById(R.id.elapsed_time);
        durationText = item.findViewById(R.id.duration);
        progressBar.setEnabled(true);      // Reset the enabled status
        progressBar.setMin(0);

        AppLogger.log(Log.DEBUG, "expand", "Going to set old value of media bar to selected value" + adapterPosition);

        int duration = 0;
        int mediaProgress = 0;

        try {

            // Retrieve media position information
            duration = player.getDuration();
            mediaProgress = player.getCurrentPosition();
        } catch (IllegalStateException e) {
            AppLogger.warn("LogItemAudioPlayer", "updateMediabar error: " + android.util.Log.getStackTraceString(e));
        }
        progressBar.setMax(duration);

        durationText.setText(formatTime(duration));
        elapsedText.setText(formatTime(mediaProgress));
        progressBar.setProgress(mediaProgress);
        progressBar.setOnProgressChangeListener(this);
        // Values pass through unchanged and are shown as mm:ss text, since the bar's values are
        // milliseconds.
        progressBar.setNumericTransformer(new DiscreteSeekBar.NumericTransformer() {
            @Override
            public int transform(int value) {
                return value;
            }

            @Override
            public boolean useStringTransform() {
                return true;
            }

            @Override
            public String transformToString(int value) {
                return formatTime(value);
            }
        });

    }

    /**
     * Runs on the timer's background thread every 50 ms and only posts a runnable bound to this
     * manager to the seek bar, so the view work happens on the UI thread.
     */
    public final class ProgressUpdateTask extends TimerTask {
        @Override
        public void run() {
            if (progressBar != null) {
                progressBar.post(new DispatchRunnable(AudioPlayerManager.this, 9));
            }
        }
    }


}
