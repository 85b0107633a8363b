/*
 * Connectivity callback that turns raw network events into debounced connected and disconnected
 * notifications for registered listeners. onAvailable and onLost post delayed messages to a
 * main-looper handler, which checks the shared connected flag before notifying, so listeners hear
 * only changes of state. When the FeatureCTIV5 flag is on, CtiController is also told about each
 * event at once, without the delay.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.evrizo.mobile.android.AppUtils;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.EvrizoApplication;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback {
    /**
     * Copy-on-write, so listeners can be added or removed while a notification loop runs; such
     * changes take effect from the next notification.
     */
    public final CopyOnWriteArrayList<ConnectionListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Read and written from the handler callbacks, which run on the main looper.
     */
    public boolean connected = false;

    // Message 0: network may have been lost, message 1: network became available
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public final boolean handleMessage(Message message) {
            int i = message.what;
            NetworkStateMonitor networkStateMonitor = NetworkStateMonitor.this;
            if (i != 0) {
                // An available message that arrives while already connected does nothing, so
                // several onAvailable calls in a row notify only once.
                if (i == 1 && !networkStateMonitor.connected) {
                    NetworkStateMonitor.notifyListeners(networkStateMonitor, true);
                }
                return true;
            }
            EvrizoApplication evrizoApplication = EvrizoApplication.instance;
            // Usability is checked again after the 1000 ms delay, so a lost network followed by
            // another usable one notifies nobody.
            if (!AppUtils.isNetworkUsable(EvrizoApplication.Companion.getAppContext()) && networkStateMonitor.connected) {
                NetworkStateMonitor.notifyListeners(networkStateMonitor, false);
            }
            return true;
        }
    });

    /**
     * Listeners are called before connected is updated, so a listener that reads the flag still
     * sees the old state.
     */
    public static void notifyListeners(NetworkStateMonitor networkStateMonitor, boolean z) {
        Iterator<ConnectionListener> it = networkStateMonitor.listeners.iterator();
        while (it.hasNext()) {
            ConnectionListener next = it.next();
            AppLogger.log(3, "NetworkStateMonitor", "notifyCurrentNetworkStatus : " + next.toString());
            if (z) {
                next.onConnected();
            } else {
                next.onDisconnected();
            }
        }
        networkStateMonitor.connected = z;
    }

    @Override
    public final void onAvailable(Network network) {
        AppLogger.log(3, "NetworkStateMonitor", "onAvailable called");
        EvrizoApplication evrizoApplication = EvrizoApplication.instance;
        EvrizoApplication.Companion.getAppContext();
        // CtiController is told only while the app is at least STARTED; the delayed listener path
        // below runs either way.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            if (MobileConfig.instance == null) {
                MobileConfig.instance = new MobileConfig();
            }
            MobileConfig mobileConfig = MobileConfig.instance;
            boolean z = false;
            if (mobileConfig.getBoolean(MobileConfig.Keys.FeatureCTIV5, false)) {
                z = true;
            }
            if (z) {
                CtiController.getInstance().onNetworkAvailable();
            }
        }
        Handler handler = this.handler;
        // Cancels a pending lost check. For example, onLost at t=0 schedules it for t=1000, and
        // onAvailable at t=300 removes it and schedules the available message for t=800, so
        // listeners see no drop.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(1, 500L);
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        AppLogger.log(3, "NetworkStateMonitor", "onLost called");
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        MobileConfig mobileConfig = MobileConfig.instance;
        boolean z = false;
        if (mobileConfig.getBoolean(MobileConfig.Keys.FeatureCTIV5, false)) {
            z = true;
        }
        if (z) {
            CtiController.getInstance().onNetworkLost();
        }
        // The loss is confirmed only after 1000 ms. onLost does not remove a pending available
        // message, which may still be handled first.
        this.handler.sendEmptyMessageDelayed(0, 1000L);
    }
}
