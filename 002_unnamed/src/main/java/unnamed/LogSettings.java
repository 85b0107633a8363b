package unnamed;

import com.evrizo.mobile.android.MobileConfig;

/**
 * Whether the engine's logging is on, as the user set it in the settings (EngineLoggingEnabled,
 * off when never set). Read again on each getInstance().
 */
public final class LogSettings {
    private static LogSettings instance;
    public boolean enabled;

    public static synchronized LogSettings getInstance() {
        if (instance == null) {
            instance = new LogSettings();
        }
        if (MobileConfig.instance == null) {
            MobileConfig.instance = new MobileConfig();
        }
        instance.enabled = MobileConfig.instance.getBoolean(MobileConfig.Keys.EngineLoggingEnabled, false);
        return instance;
    }
}
