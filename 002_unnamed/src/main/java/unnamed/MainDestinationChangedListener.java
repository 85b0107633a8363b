package unnamed;

import android.os.Bundle;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.MainFragmentActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Destination listener for NavController. Finds the primary destination the new destination belongs to and
 * stores it as the activity's selected primary destination.
 */
public final class MainDestinationChangedListener implements NavController.OnDestinationChangedListener {

    public final MainFragmentActivity activity;

    public MainDestinationChangedListener(final MainFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(final NavController navController, final NavDestination navDestination, final Bundle arguments) {
        final MainFragmentActivity activity = this.activity;
        final NavController navController2 = navController;
        if(navDestination != null) {
            // Id of the graph's root, the node directly above the primary destinations.
            final int currentPrimaryDestId = ((NavDestination) navController2.getGraph()).getId();
            // Find destination which is child of current primary nav destination
            NavDestination destination = navDestination;
            // Climbs until the parent is the root. Example: root > tab T > screen S starts at S,
            // moves to T, and stops because T's parent is the root. A node with no parent stays as
            // is.
            NavDestination parent = destination.getParent();
            while (parent != null && parent.getId() != currentPrimaryDestId) {
                // Change destination to next parent
                // When while loop is done: Destination is child of current primary
                destination = parent;
                parent = parent.getParent();
            }
            final int newPrimaryDestId = destination.getId();
            final MutableStateFlow<Integer> _selectedPrimaryDestination = activity.selectedPrimaryDestination;
            // Updates only for known primary ids that differ from the current value, so no
            // redundant emission happens.
            if (activity.getMainViewModel().primaryDestinationIds.contains(newPrimaryDestId) && newPrimaryDestId != ((Number) _selectedPrimaryDestination.getValue()).intValue()) {
                _selectedPrimaryDestination.setValue(newPrimaryDestId);
            }
            // The main screen's bar hides over the screens that draw their own (the chats tab's, the presence schedule, an event's details)
            activity.showOwnBar();
            // Navigation is hidden on this screen. This listener never shows it again.
            if(navDestination.getId() == R.id.argumentsInputFragment) {
                activity.getMainViewModel().setNavigationHidden(true);
            }
        }
    }
}
