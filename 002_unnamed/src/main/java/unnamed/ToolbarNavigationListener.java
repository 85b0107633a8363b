/*
 * Keeps a MaterialToolbar in step with navigation. On each destination change it shows or hides
 * the up arrow and sets the title from the destination's label. Ids in the navController set mark
 * top-level destinations, which get no navigation icon, and placeholders in a label are filled
 * from the destination's arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import com.evrizo.mobile.android.R;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.Set;
import java.util.regex.Matcher;

public final class ToolbarNavigationListener implements NavController.OnDestinationChangedListener {
    public final Set<Integer> navController;
    public final MaterialToolbar toolbar;
    public final DrawerArrowDrawable navIcon;

    public ToolbarNavigationListener(Set<Integer> navController, MaterialToolbar toolbar, DrawerArrowDrawable navIcon) {
        this.navController = navController;
        this.toolbar = toolbar;
        this.navIcon = navIcon;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        String title;
        Set<Integer> hashSet = this.navController;
        NavDestination info = destination;
        // Top level: the destination itself is listed, or it is the start of the nearest listed parent graph
        boolean isTopLevel;
        if (hashSet.contains(Integer.valueOf(info.getId()))) {
            isTopLevel = true;
        } else {
            isTopLevel = false;
            NavGraph parent = destination.getParent();
            // Walks up to the nearest ancestor graph whose id is in the set. For example, when the
            // set holds graph A, A's start destination is top-level, while any other destination
            // in A or in its unlisted nested graphs is not. If no ancestor is listed, the
            // destination is not top-level.
            while (parent != null) {
                if (hashSet.contains(Integer.valueOf(parent.getId()))) {
                    isTopLevel = parent.getStartDestinationId() == info.getId();
                    break;
                }
                parent = parent.getParent();
            }
        }
        DrawerArrowDrawable icon = isTopLevel ? null : this.navIcon;
        MaterialToolbar materialToolbar = this.toolbar;
        materialToolbar.setNavigationIcon(icon);
        // The content description is set only when the arrow is shown.
        if (!isTopLevel) {
            materialToolbar.setNavigationContentDescription(R.string.nav_up_description);
        }
        CharSequence charSequence = destination.getLabel();
        // An empty label counts as no label, so the title is left unchanged rather than cleared.
        String label = (charSequence == null || charSequence.length() == 0) ? null : charSequence.toString();
        if (label != null) {
            Matcher matcher = NavToolbarSetup.placeholderPattern.matcher(label);
            StringBuffer stringBuffer = new StringBuffer();
            while (matcher.find()) {
                // Group 1 is the argument name, looked up in the bundle; a missing bundle, an
                // absent key or a null value all become an empty string. For example, a
                // placeholder naming id, with id=42 in the bundle, is replaced by 42.
                String group = matcher.group(1);
                if (group != null) {
                    String str = "";
                    if (bundle != null) {
                        Object argument = bundle.get(group);
                        String value = argument != null ? argument.toString() : null;
                        if (value != null) {
                            str = value;
                        }
                    }
                    // quoteReplacement keeps any $ and \ in argument values literal instead of
                    // letting them be read as group references.
                    matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(str));
                }
            }
            // Appends the text after the last placeholder, so a label without placeholders comes
            // through unchanged.
            matcher.appendTail(stringBuffer);
            title = stringBuffer.toString();
        } else {
            title = null;
        }
        if (title != null) {
            materialToolbar.setTitle(title);
        }
    }
}
