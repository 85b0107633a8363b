/*
 * Abstract hook that subclasses implement to perform some initialization with the application
 * object.
 */
package unnamed;

import com.evrizo.mobile.android.EvrizoApplication;

public abstract class AppInitializer {
    public abstract void init(EvrizoApplication evrizoApplication);
}
