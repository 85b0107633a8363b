/*
 * Handles an alarm broadcast by checking how late it arrived against the time in its "triggerTime"
 * extra. If it is less than ten seconds late, it holds a partial wake lock and then starts the
 * call engine and forces it to resume; otherwise it only logs.
 */
package com.evrizo.mobile.android.voip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.evrizo.mobile.android.EvrizoApplication;

import unnamed.AppLogger;

public class VoipAlarmBroadCastReceiver extends BroadcastReceiver {

    /**
     * Used both as the lateness limit and as the wake lock timeout, in milliseconds.
     */
    private static final long MAX_DELAY = 10 * 1000; // 10 seconds

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing extra gives 0, so the delay equals the current epoch time in milliseconds, far
        // above the limit, and the else branch runs.
        long triggerTime = intent.getLongExtra("triggerTime", 0);
        long currentTime = System.currentTimeMillis();
        long delay = currentTime - triggerTime;

        AppLogger.log(3, "VoipAlarmBroadCastReceiver", "received broadcast in VoipAlarmBroadCastReceiver, triggerTime diff in millis " + delay);
        // Example: a trigger 3000 ms ago gives a delay of 3000, below 10000, so the engine is
        // started; a trigger time in the future gives a negative delay and also passes.
        if (delay < MAX_DELAY) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            final int mode = PowerManager.PARTIAL_WAKE_LOCK;
            final String wtf = " evrizo:incomingCallWakeLock";

            if (powerManager != null) {
                AppLogger.log(3, "VoipAlarmBroadCastReceiver", "Acquiring WakeLock");

                PowerManager.WakeLock wakeLock = powerManager.newWakeLock(mode, wtf);
                if (wakeLock != null) {
                    // The timeout makes the system release the lock after ten seconds, because
                    // nothing in this receiver releases it.
                    wakeLock.acquire(MAX_DELAY);
                    boolean isWakeLockHeld = wakeLock.isHeld();
                    AppLogger.log(3, "VoipAlarmBroadCastReceiver", "WakeLock acquired : " + isWakeLockHeld);
                    // The engine is started and resumed only once the lock is confirmed held.
                    if (isWakeLockHeld) {
                        // should start engine
                        EvrizoApplication.Companion.getInstance().getEngineManager().startEngine();
                        AppLogger.log(3, "VoipAlarmBroadCastReceiver", "forceResume");
                        EvrizoApplication.Companion.getInstance().getEngineManager().engine.forceResume();
                    }
                }
            }
        } else {
            AppLogger.log(3, "VoipAlarmBroadCastReceiver", "Alarm was triggered more than "+ (MAX_DELAY / 1000) +" seconds ago, so not trying to start engine");
        }
    }
}
