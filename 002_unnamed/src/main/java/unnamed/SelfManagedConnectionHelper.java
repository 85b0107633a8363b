package unnamed;

import com.evrizo.engine.sdk.Engine;
import com.evrizo.mobile.android.EvrizoApplication;

/**
 * The self-managed connection setting of the engine and the visibility of the mid-call transfer
 * notification.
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
}
