package unnamed;

import android.os.Bundle;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.HashSet;
import java.util.regex.Matcher;

/**
 * Updates the toolbar's navigation icon and title every time the destination changes.
 */
public final class ToolbarNavigationListener implements NavigationController.OnDestinationChangedListener {
    public final TopLevelDestinations navController;
    public final MaterialToolbar toolbar;
    public final NavigationIconDrawable navIcon;

    public ToolbarNavigationListener(TopLevelDestinations navController, MaterialToolbar toolbar, NavigationIconDrawable navIcon) {
        this.navController = navController;
        this.toolbar = toolbar;
        this.navIcon = navIcon;
    }

    @Override
    public final void onDestinationChanged(NavigationController controller, NavigationDestination destination, Bundle bundle) {
        String title;
        HashSet<Integer> hashSet = this.navController.destinationIds;
        DestinationInfo info = destination.info;
        // Top level: the destination itself is listed, or it is the start of the nearest listed parent graph
        boolean isTopLevel;
        if (hashSet.contains(Integer.valueOf(info.id))) {
            isTopLevel = true;
        } else {
            isTopLevel = false;
            NavigationGraph parent = destination.parent;
            while (parent != null) {
                if (hashSet.contains(Integer.valueOf(parent.info.id))) {
                    // The first listed ancestor decides. The walk stops there even when the
                    // destination is not its start, so listed graphs further up are never checked.
                    isTopLevel = parent.graphState.startDestinationId == info.id;
                    break;
                }
                parent = parent.parent;
            }
        }
        // Top-level destinations have no navigation icon. All others get navIcon and a content
        // description.
        NavigationIconDrawable icon = isTopLevel ? null : this.navIcon;
        MaterialToolbar materialToolbar = this.toolbar;
        materialToolbar.setNavigationIcon(icon);
        if (!isTopLevel) {
            materialToolbar.setNavigationContentDescription(2131952579);
        }
        CharSequence charSequence = destination.label;
        // An empty label counts as no label, so the current title stays instead of being cleared.
        String label = (charSequence == null || charSequence.length() == 0) ? null : charSequence.toString();
        if (label != null) {
            Matcher matcher = NavToolbarSetup.placeholderPattern.matcher(label);
            StringBuffer stringBuffer = new StringBuffer();
            // Each match is replaced by the bundle argument named by group 1. A missing bundle,
            // key or value gives an empty string. A match with no group 1 stays as written in the
            // text.
            while (matcher.find()) {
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
                    matcher.appendReplacement(stringBuffer, str);
                }
            }
            matcher.appendTail(stringBuffer);
            title = stringBuffer.toString();
        } else {
            title = null;
        }
        // With no label, setTitle is never called, so the previous title remains.
        if (title != null) {
            materialToolbar.setTitle(title);
        }
    }
}
