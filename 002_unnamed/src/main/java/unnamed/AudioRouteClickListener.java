/*
 * Handles a tap by switching the AudioController output to the earpiece or, when that is absent, a
 * wired headset, chosen from the device set given at construction, then closes the holder's
 * dialog.
 */
package unnamed;

import android.view.View;

import com.evrizo.engine.sdk.AudioController;
import com.evrizo.engine.sdk.audiohandling.AppRTCAudioManager;

import java.util.Set;

public final class AudioRouteClickListener implements View.OnClickListener {
   public final AudioRouteHolder holder;
   public final Set availableDevices;
   public final AudioController audioController;

   public AudioRouteClickListener(AudioRouteHolder holder, Set availableDevices, AudioController audioController) {
      this.holder = holder;
      this.availableDevices = availableDevices;
      this.audioController = audioController;
   }

   @Override
   public final void onClick(View view) {
      // Prefer the earpiece, fall back to a wired headset
      AppRTCAudioManager.AudioDevice device = AppRTCAudioManager.AudioDevice.EARPIECE;
      // When neither device is in the set, no output is selected and the current route stays as it
      // was.
      if (this.availableDevices.contains(device)) {
         this.audioController.selectAudioDeviceOutput(device);
      } else {
         device = AppRTCAudioManager.AudioDevice.WIRED_HEADSET;
         if (this.availableDevices.contains(device)) {
            this.audioController.selectAudioDeviceOutput(device);
         }
      }

      // Runs on every tap, including when no device was selected.
      this.holder.dialog.dismiss();
   }
}
