package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Rounded.Close icon, built once by RoundedCloseIconLambda. */
public final class CloseIconHolder {
    public static ImageVector icon;
}
