/*
 * Renders a call's elapsed time as the chronometer's text on each tick.
 */
package unnamed;

import android.widget.Chronometer;

import com.evrizo.engine.sdk.Call;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class CallDurationTicker implements Chronometer.OnChronometerTickListener {
    public final Call call;

    public CallDurationTicker(Call call) {
        this.call = call;
    }

    @Override // android.widget.Chronometer.OnChronometerTickListener
    public final void onChronometerTick(Chronometer chronometer) {
        long duration = this.call.getDuration();
        // getDuration is taken as seconds: 125 shows as 02:05, while 3725, past the 3600
        // threshold, shows as 1:02:05.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(duration >= 3600 ? "H:mm:ss" : "mm:ss", Locale.getDefault());
        // Formatting in UTC keeps the local zone offset out of the elapsed time.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
        chronometer.setText(simpleDateFormat.format(Long.valueOf(duration * 1000)));
    }
}
