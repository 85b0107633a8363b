/*
 * Tracks whether the app is in the background and reports it to native code as suspend or resume
 * through idleModeChanged. Activity lifecycle events come in through onApplicationStarted and
 * onApplicationStopped, which post SUSPEND or RESUME messages to a main-thread Handler that makes
 * the native call. When the app stops while a foreground service runs, suspend waits for the first
 * onTrimMemory callback instead. clean() must be the last call, because it drops the context.
 */
package com.evrizo.engine;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;

import com.evrizo.engine.logger.LogUtils;

public class PowerMonitor implements ActivityLifecycleHandler.LifecycleListener {
    /**
     * Example: a stop at t=0 posts SUSPEND for t=200; a start at t=150 removes it and posts
     * RESUME, so native code sees only the resume.
     */
    private static final long BACKGROUND_GRACE_PERIOD_MS = 200;
    private static final int SUSPEND = 1;
    private static final int RESUME = 0;
    private final String TAG = "PowerMonitor";
    private ActivityLifecycleHandler activityLifecycleHandler;
    private Context context;
    private Handler handler;
    /**
     * Registered only by onApplicationStopped when a foreground service is running; any trim level
     * then triggers the suspend.
     */
    private ComponentCallbacks2 componentCallbacks2 = new ComponentCallbacks2() {
        @Override
        public void onConfigurationChanged(Configuration newConfig) {

        }

        @Override
        public void onLowMemory() {

        }

        @Override
        public void onTrimMemory(int i) {
            LogUtils.d(TAG, "onTrimMemory " + i + " , sending suspend");

            acquireWakeLock();
            sendSuspend();
            // One-shot: unregistering stops later trim callbacks from posting more suspends until
            // the next stop registers it again.
            unregisterComponentCallbacks();
        }
    };

    public PowerMonitor(Context ctx) {
        context = ctx;

        // Runs every idleModeChanged call on the main thread, in the order the messages become
        // due.
        handler = new Handler(context.getMainLooper()) {
            @Override public void handleMessage(Message msg) {
                if(msg.what == SUSPEND) {
                    LogUtils.d(TAG, "idleModeChanged suspend");
                    idleModeChanged(true);
                } else if(msg.what == RESUME) {
                    LogUtils.d(TAG, "idleModeChanged resumed");
                    idleModeChanged(false);
                }
            }
        };

        // Don't register to lifecycle handler if it's not an application
        if (context instanceof Application) {
            // The lifecycle handler exists only for an Application context; clean and
            // isDeviceIdleMode check the same condition before using it.
            activityLifecycleHandler = new ActivityLifecycleHandler(this);
            Application app = ((Application)context);
            if (app != null) {
                app.registerActivityLifecycleCallbacks(activityLifecycleHandler);
            }
        }
    }

    private void acquireWakeLock() {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        if (pm != null) {
            LogUtils.i(TAG, "Acquiring WakeLock");
            final PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "evrizoPowerMonitor:incomingCallWakeLock");
            if(wl != null) {
                // The 5000 ms timeout outlasts the 200 ms suspend delay, so the CPU stays awake
                // until SUSPEND is handled; the lock is never released explicitly.
                wl.acquire(5000);
                LogUtils.i(TAG, "WakeLock acquired : " + wl.isHeld());
            }
        }
    }

    private void registerComponentCallbacks() {
        LogUtils.d(TAG, "registerComponentCallbacks");
        context.getApplicationContext().registerComponentCallbacks(componentCallbacks2);
    }

    private void sendSuspend(){
        Message msg = handler.obtainMessage();

        msg.what = SUSPEND;
        handler.sendMessageDelayed(msg, BACKGROUND_GRACE_PERIOD_MS);
    }

    private void unregisterComponentCallbacks() {
        try {
            LogUtils.d(TAG, "unregisterComponentCallbacks");
            // Also called from onApplicationStarted and clean when nothing was registered; any
            // exception is ignored.
            context.getApplicationContext().unregisterComponentCallbacks(componentCallbacks2);
        } catch (Exception e) {
        }
    }


    public void clean() {
        LogUtils.d(TAG, "clean");

        // Unregister the lifecycle callbacks and drop all pending messages
        try {
            if (context instanceof Application) {

                Application app = ((Application)context);
                if (app != null) {
                    app.unregisterActivityLifecycleCallbacks(activityLifecycleHandler);
                }
            }
            // Drops pending SUSPEND and RESUME so native code is not called after cleanup.
            handler.removeCallbacksAndMessages(null);
        } catch (IllegalStateException e) {
        }

        unregisterComponentCallbacks();

        // Any later call that reads context, such as a lifecycle event, fails after this.
        context = null;
    }

    public boolean isDeviceIdleMode() {
        boolean isIdle = false;
        if (context instanceof Application) {
            // Idle only when no activity is in the foreground and no foreground service is
            // running; non-Application contexts always report false.
            if (!activityLifecycleHandler.isAppInForeground() && !isServiceRunningInForeground())
                isIdle = true;
            LogUtils.d(TAG, "isDeviceIdleMode : " + isIdle);
        }

        return isIdle;
    }

    public boolean isServiceRunningInForeground() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns true on the first foreground service found in the full list.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (service.foreground) {
                LogUtils.d(TAG, "isServiceRunningInForeground : true");
                return true;
            }
        }
        LogUtils.d(TAG, "isServiceRunningInForeground : false");
        return false;
    }


    @Override
    public void onApplicationStarted() {
        LogUtils.d(TAG, "onApplicationStarted");
        unregisterComponentCallbacks();

        Message msg = handler.obtainMessage();
        msg.what = RESUME;
        // Cancels a suspend still waiting out its grace period; RESUME is sent with no delay.
        handler.removeMessages(SUSPEND);
        handler.sendMessage(msg);
    }

    @Override
    public void onApplicationStopped() {
        LogUtils.d(TAG, "onApplicationStopped");
        acquireWakeLock();
        // Drops a queued RESUME so it cannot arrive after this stop.
        handler.removeMessages(RESUME);
        Message msg = handler.obtainMessage();
        msg.what = SUSPEND;
        // In case of foreground service running, just register callbacks
        // no custom suspend should be done.
        if (!isServiceRunningInForeground()) {
            sendSuspend();
        } else {
            registerComponentCallbacks();
        }

    }

    private native void idleModeChanged(boolean suspend);
}
