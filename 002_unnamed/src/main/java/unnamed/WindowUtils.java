package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** Window helpers of the screens. */
public final class WindowUtils {
    /** Dark status bar icons when light is true, light icons otherwise. */
    public static void setLightStatusBar(Window window, boolean light) {
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
