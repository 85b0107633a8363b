package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.BaseObservable;

import com.evrizo.engine.sdk.AudioController;

import com.evrizo.engine.sdk.audiohandling.AppRTCAudioManager;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.R;

import java.util.Set;

/**
 * The in-call screen's audio route: the dialog that picks the output (while it is shown) and the
 * icon of the selected output; observed by the call screen's bindings.
 */
public class AudioRouteHolder extends BaseObservable {
    public final Context context;
    public AlertDialog dialog;

    public AudioRouteHolder(Context context) {
        this.context = context;
    }

    /**
     * The output's icon; without Bluetooth among the outputs the choice is only speaker or not,
     * which the button's selected state shows, so the speaker icon stands for both.
     */
    public Drawable getDeviceIcon(Context context, Set<AppRTCAudioManager.AudioDevice> availableDevices, AppRTCAudioManager.AudioDevice device) {
        int icon = R.drawable.ic_speaker;
        if (device != null && availableDevices.contains(AppRTCAudioManager.AudioDevice.BLUETOOTH)) {
            switch (device) {
                case BLUETOOTH:
                    icon = R.drawable.ic_bluetooth;
                    break;
                case WIRED_HEADSET:
                    icon = R.drawable.ic_headset;
                    break;
                case EARPIECE:
                    icon = R.drawable.ic_phone_in_talk;
                    break;
                default:
                    icon = R.drawable.ic_speaker_phone;
                    break;
            }
        }
        return AppCompatResources.getDrawable(context, icon);
    }

    /**
     * The in-call screen's route button: with Bluetooth at hand a picker (speaker, phone or
     * headset, Bluetooth) opens, else the speaker is switched on or off.
     */
    public void onAudioDeviceClick() {
        AudioController audioController = EvrizoApplication.Companion.getInstance().getEngineManager().engine.getAudioController();
        Set<AppRTCAudioManager.AudioDevice> availableDevices = audioController.getAvailableAudioDevices();
        if (!availableDevices.contains(AppRTCAudioManager.AudioDevice.BLUETOOTH)) {
            audioController.selectAudioDeviceOutput(audioController.getSelectedAudioDevice() != AppRTCAudioManager.AudioDevice.SPEAKER_PHONE ? AppRTCAudioManager.AudioDevice.SPEAKER_PHONE
                    : availableDevices.contains(AppRTCAudioManager.AudioDevice.EARPIECE) ? AppRTCAudioManager.AudioDevice.EARPIECE : AppRTCAudioManager.AudioDevice.WIRED_HEADSET);
            return;
        }
        CharSequence[] routes = {context.getString(R.string.audio_device_speaker), context.getString(R.string.audio_device_earpiece), context.getString(R.string.audio_device_bluetooth)};
        dialog = new AlertDialog.Builder(context).setItems(routes, (picker, which) -> {
            if (which == 0) {
                new SpeakerButtonListener(this, audioController).onClick(null);
            } else if (which == 1) {
                new AudioRouteClickListener(this, availableDevices, audioController).onClick(null);
            } else {
                audioController.selectAudioDeviceOutput(AppRTCAudioManager.AudioDevice.BLUETOOTH);
                dialog.dismiss();
            }
        }).show();
    }
}
