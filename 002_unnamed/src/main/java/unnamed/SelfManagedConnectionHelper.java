package unnamed;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.evrizo.engine.sdk.Engine;
import com.evrizo.mobile.android.ApiUrls;
import com.evrizo.mobile.android.EvrizoApplication;

/**
 * The self-managed connection setting of the engine and the visibility of the mid-call transfer
 * notification; the played mark of a voicemail or recording of the communication log.
 */
public final class SelfManagedConnectionHelper {
    public static boolean transferNotificationVisible = false;

    private SelfManagedConnectionHelper() {
    }

    public static void setTransferNotificationVisible(boolean visible) {
        transferNotificationVisible = visible;
    }

    /**
     * Applies the stored self-managed connection setting to the engine once no call is left;
     * force applies it even when the engine already has it.
     */
    public static void refresh(boolean force) {
        Engine engine = EvrizoApplication.Companion.getInstance().getEngineManager().engine;
        if (engine.getCallService() != null && !engine.getCallService().getCalls().isEmpty()) {
            return;
        }
        boolean enabled = EngineManager.isSelfManagedConnectionEnabled();
        if (force || engine.isUseSelfManagedConnectionService() != enabled) {
            engine.useSelfManagedConnectionService(enabled);
        }
    }

    /** Tells the back end's communication log that the voicemail or recording was played. */
    public static void markSeen(String itemId) {
        Uri url = ApiUrls.buildCommLogUrl();
        if (url == null) {
            return;
        }
        url = url.buildUpon().appendQueryParameter("itemId", itemId).appendQueryParameter("isPlayed", "true").build();
        EvrizoApplication.getInstance().getNetworkManager().getRequestQueue().add(new StringRequest(Request.Method.PUT,
                url.toString(), response -> { }, error -> AppLogger.warn("CommHistory", "played mark not sent: " + error)));
    }
}
