/*
 * Handles the speaker choice in an audio route dialog. It switches call audio output to the
 * speakerphone and then closes the dialog held by the AudioRouteHolder.
 */
package unnamed;

import android.view.View;

import com.evrizo.engine.sdk.AudioController;
import com.evrizo.engine.sdk.audiohandling.AppRTCAudioManager;

public final class SpeakerButtonListener implements View.OnClickListener {
    public final AudioRouteHolder dialogHolder;
    public final AudioController audioController;

    public SpeakerButtonListener(AudioRouteHolder audioRouteHolder, AudioController audioController) {
        this.dialogHolder = audioRouteHolder;
        this.audioController = audioController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.audioController.selectAudioDeviceOutput(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
        // The dialog is dismissed only after the output change call has returned.
        this.dialogHolder.dialog.dismiss();
    }
}
