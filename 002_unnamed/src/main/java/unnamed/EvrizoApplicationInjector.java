package unnamed;

import com.evrizo.mobile.android.EvrizoApplication;

/**
 * Injects the application's members; the singleton component implements it.
 */
public interface EvrizoApplicationInjector {
    void injectEvrizoApplication(EvrizoApplication evrizoApplication);
}
