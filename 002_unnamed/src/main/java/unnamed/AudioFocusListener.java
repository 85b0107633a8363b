/*
 * Receives audio focus change callbacks and ignores every one of them.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public final void onAudioFocusChange(int i) {
    }
}
