/*
 * Watches the system default network and reduces its events to one native call,
 * onNetworkStateChanged, made on the main looper. SystemNetworkCallback turns three kinds of event
 * into message codes posted to mHandler: availability, loss, and changes of link addresses or DNS
 * servers. The handler calls the native method for each of these codes. A loss is posted with a 3
 * second delay that onAvailable cancels, so a short drop followed by reconnection reports only
 * availability. start registers the callback and stop unregisters it, both serialized by a static
 * lock and the mStarted flag.
 */
package com.evrizo.engine;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.evrizo.engine.logger.LogUtils;

import java.net.InetAddress;
import java.util.List;

public class NetworkMonitor {
    private static final String LOG_TAG = "NetworkMonitor";

    /**
     * Message codes posted to mHandler; the handler treats all three alike, so they differ only in
     * how the callback delays or cancels them.
     */
    private static final int MSG_NETWORK_LOST = 0;
    private static final int MSG_NETWORK_AVAILABLE = 1;
    private static final int MSG_NETWORK_PROPERTIES_CHANGED = 2;

    private Context mContext;
    private SystemNetworkCallback mSystemNetworkCallback;
    private Handler mHandler;

    /**
     * Static, so start and stop are serialized across every NetworkMonitor instance, not just this
     * one.
     */
    private static final Object LIFECYCLE_SYNC = new Object();
    /**
     * True only between a registration that found a ConnectivityManager and the matching
     * unregistration; written only inside LIFECYCLE_SYNC.
     */
    private volatile boolean mStarted = false;

    /**
     * Implemented in native code and called from the handler on the main looper for any of the
     * three messages, with no argument saying which one arrived.
     */
    private native void onNetworkStateChanged();

    /**
     * Registered as the default network callback; it keeps the last seen link addresses and DNS
     * servers so that only a real change of either posts a properties message.
     */
    public class SystemNetworkCallback extends ConnectivityManager.NetworkCallback {
        /**
         * Null means no baseline yet: onAvailable and onLost reset both, so the first
         * onLinkPropertiesChanged after either one only records values and posts nothing.
         */
        private List<LinkAddress> mCurrentLinkAddresses = null;
        private List<InetAddress> mCurrentDnsServers = null;

        /**
         * Indexed by the value returned by TelephonyManager.getDataNetworkType and used only to
         * log a readable name for the current data network type.
         */
        private final String[] mNetworkTypeNames = {
                "UNKNOWN",   // 0
                "GPRS",      // 1
                "EDGE",      // 2
                "UMTS",      // 3
                "CDMA",      // 4
                "EVDO_0",    // 5
                "EVDO_A",    // 6
                "1XRTT",     // 7
                "HSDPA",     // 8
                "HSUPA",     // 9
                "HSPA",      // 10
                "IDEN",      // 11
                "EVDO_B",    // 12
                "LTE",       // 13
                "EHRPD",     // 14
                "HSPAP",     // 15
                "GSM",       // 16
                "TD_SCDMA",  // 17
                "IWLAN",     // 18
                "LTE_CA",    // 19
                "NR"         // 20
        };

        /**
         * Resets the address and DNS baseline and cancels a pending delayed loss, so a brief drop
         * is never reported. It also drops queued properties messages, since the availability
         * message triggers the same native call, and then posts availability.
         */
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            LogUtils.i(LOG_TAG, "NetworkCallback - onAvailable " + network);

            mCurrentLinkAddresses = null;
            mCurrentDnsServers = null;

            if (mHandler.hasMessages(MSG_NETWORK_LOST)) {
                LogUtils.i(LOG_TAG, ": NetworkCallback - onAvailable: removing pending NetworkLost messages");
                mHandler.removeMessages(MSG_NETWORK_LOST);
            }

            if (mHandler.hasMessages(MSG_NETWORK_PROPERTIES_CHANGED)) {
                LogUtils.i(LOG_TAG, ": NetworkCallback - onAvailable: removing pending LinkPropertiesChanged messages");
                mHandler.removeMessages(MSG_NETWORK_PROPERTIES_CHANGED);
            }

            mHandler.sendEmptyMessage(MSG_NETWORK_AVAILABLE);
        }

        @Override
        public void onCapabilitiesChanged(
                Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            LogUtils.i(LOG_TAG, "NetworkCallback - onCapabilitiesChanged " + network + ", " + networkCapabilities);
        }

        /**
         * Compares new link addresses and DNS servers with the cached lists using List.equals,
         * which is order-sensitive. For example, cached addresses [A] against new [A, B] differ,
         * so one properties message is posted, while equal lists for both post nothing. The cache
         * is replaced either way.
         */
        @Override
        public void onLinkPropertiesChanged(
                Network network, LinkProperties linkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties);
            boolean networkCheckNeeded = false;

            try {
                // Any exception while reading the data network type is logged and swallowed, so
                // the address and DNS comparison below still runs.
                if (mContext.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)
                        == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager tm = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
                    int networkType = tm.getDataNetworkType();
                    LogUtils.i(LOG_TAG, "NetworkCallback - onLinkPropertiesChanged - current dataNetworkType = " + mNetworkTypeNames[networkType]);
                }
            }
            catch (Exception e) {
                LogUtils.e(LOG_TAG, "NetworkCallback - onLinkPropertiesChanged: Exception occurred while trying to determine data network type: " + e);
            }

            LogUtils.i(LOG_TAG, "NetworkCallback - onLinkPropertiesChanged " + network + ", " + linkProperties);

            try {
                List<LinkAddress> currentLinkAddresses = linkProperties.getLinkAddresses();
                List<InetAddress> currentDns = linkProperties.getDnsServers();

                // A null cache means no baseline, so the first report after onAvailable or onLost
                // only sets the baseline without flagging a change.
                if (mCurrentLinkAddresses != null && !mCurrentLinkAddresses.equals(currentLinkAddresses)) {
                    LogUtils.i(LOG_TAG, "NetworkCallback - onLinkPropertiesChanged: link addresses changed");
                    networkCheckNeeded = true;
                }
                mCurrentLinkAddresses = currentLinkAddresses;
                if (mCurrentDnsServers != null && !mCurrentDnsServers.equals(currentDns)) {
                    networkCheckNeeded = true;
                    LogUtils.i(LOG_TAG, "NetworkCallback - onLinkPropertiesChanged: DNS servers changed");
                }
                mCurrentDnsServers = currentDns;

                // sendEmptyMessage does not merge repeated codes, so several quick changes can
                // queue several messages and cause several native calls.
                if (networkCheckNeeded) {
                    mHandler.sendEmptyMessage(MSG_NETWORK_PROPERTIES_CHANGED);
                }
                else {
                    LogUtils.i(LOG_TAG, "NetworkCallback - onLinkPropertiesChanged: Neither link addresses nor DNS changed, not triggering network check.");
                }
            }
            catch (Exception e) {
                LogUtils.e(LOG_TAG, "NetworkCallback - onLinkPropertiesChanged: Exception while trying to decide network recheck: " + e);
            }
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
            LogUtils.i(LOG_TAG, "NetworkCallback - onLosing " + network + ", " + maxMsToLive);
        }

        /**
         * Clears the baseline and any queued properties message, since a change on a network that
         * is gone no longer matters, and then defers the loss report.
         */
        @Override
        public void onLost(Network network) {
            super.onLost(network);
            LogUtils.i(LOG_TAG, "NetworkCallback - onLost " + network);

            mCurrentLinkAddresses = null;
            mCurrentDnsServers = null;

            if (mHandler.hasMessages(MSG_NETWORK_PROPERTIES_CHANGED)) {
                LogUtils.i(LOG_TAG, ": NetworkCallback - onLost: removing pending LinkPropertiesChanged messages");
                mHandler.removeMessages(MSG_NETWORK_PROPERTIES_CHANGED);
            }

            // Report the loss after 3 seconds; onAvailable() removes this pending message if the network returns.
            mHandler.sendEmptyMessageDelayed(MSG_NETWORK_LOST, 3000);
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            LogUtils.i(LOG_TAG, "NetworkCallback - onUnavailable");
        }
    }


    /**
     * Builds the callback and a Handler bound to the context's main looper, so
     * onNetworkStateChanged always runs on that looper's thread.
     */
    public NetworkMonitor(Context appContext) {
        mContext = appContext;
        mSystemNetworkCallback = new SystemNetworkCallback();

        mHandler = new Handler(mContext.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {

                if (message.what == MSG_NETWORK_LOST || message.what == MSG_NETWORK_AVAILABLE || message.what == MSG_NETWORK_PROPERTIES_CHANGED) {
                    LogUtils.i(LOG_TAG, ": handling " + (message.what == MSG_NETWORK_LOST? "NetworkLost" : message.what == MSG_NETWORK_AVAILABLE? "NetworkAvailable" : "NetworkPropertiesChanged") + " message");
                    onNetworkStateChanged();
                }

                // Returning true marks every message as handled, so codes other than the three are
                // consumed without action.
                return true;
            }
        });
    }

    /**
     * Registers only when not yet started. If no ConnectivityManager is returned, the flag stays
     * false and a later start can try again. Registering a default network callback delivers
     * onAvailable for the current default network if one exists.
     */
    public void start() {
        synchronized (LIFECYCLE_SYNC) {
            if (!mStarted) {
                LogUtils.i(LOG_TAG, "Starting NetworkMonitor");

                ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    cm.registerDefaultNetworkCallback(mSystemNetworkCallback);
                    mStarted = true;
                }
            }
        }
    }

    /**
     * Unregisters only when started; if no ConnectivityManager is returned the flag stays true.
     */
    public void stop() {
        synchronized (LIFECYCLE_SYNC) {
            if (mStarted) {
                LogUtils.i(LOG_TAG, "Stopping NetworkMonitor");

                ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    cm.unregisterNetworkCallback(mSystemNetworkCallback);
                    mStarted = false;
                }
            }
        }
    }
}
