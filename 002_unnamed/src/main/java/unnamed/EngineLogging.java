package unnamed;

import com.evrizo.mobile.android.EvrizoApplication;

/** The call engine's log, switched by the settings' logging entry. */
public final class EngineLogging {
    private static EngineLogging instance;

    public static synchronized EngineLogging getInstance() {
        if (instance == null) {
            instance = new EngineLogging();
        }
        return instance;
    }

    /** Resumes the engine's log now when the setting is on. */
    public void enable() {
        EvrizoApplication.Companion.getInstance().getEngineManager().resumeLoggingIfEnabled();
    }

    /** The engine has no call that stops its log: it stays off from the next start (the settings say so). */
    public void disable() {
    }
}
