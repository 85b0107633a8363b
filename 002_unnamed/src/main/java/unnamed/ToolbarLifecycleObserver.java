/*
 * Lifecycle observer that undoes the toolbar navigation setup for an activity when the observed
 * owner is destroyed. It acts only when the toolbar registered for that activity in
 * NavToolbarSetup's shared map is this observer's own toolbar, so a newer toolbar set up for the
 * same activity is left alone. In that case it removes the activity's navigation setup, detaches
 * its destination listener, clears the support action bar and drops the map entry.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import com.google.android.material.appbar.MaterialToolbar;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ToolbarLifecycleObserver implements LifecycleEventObserver {
    public final AppCompatActivity activity;
    public final MaterialToolbar toolbar;

    public ToolbarLifecycleObserver(AppCompatActivity appCompatActivity, MaterialToolbar materialToolbar) {
        this.activity = appCompatActivity;
        this.toolbar = materialToolbar;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every lifecycle event other than ON_DESTROY is ignored.
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        WeakHashMap<AppCompatActivity, WeakReference<MaterialToolbar>> weakHashMap = NavToolbarSetup.toolbars;
        AppCompatActivity appCompatActivity = this.activity;
        WeakReference<MaterialToolbar> weakReference = weakHashMap.get(appCompatActivity);
        // The comparison is by identity, so an entry that points at a different toolbar instance
        // skips all teardown.
        if ((weakReference != null ? weakReference.get() : null) == this.toolbar) {
            NavToolbarSetup.NavSetup navSetupRemove = NavToolbarSetup.navSetups.remove(appCompatActivity);
            if (navSetupRemove != null) {
                NavController navController = navSetupRemove.navController;
                ToolbarNavigationListener toolbarNavigationListener = navSetupRemove.listener;
                // Once detached, the nav controller stops notifying this listener after the
                // activity is destroyed.
                navController.removeOnDestinationChangedListener(toolbarNavigationListener);
            }
            appCompatActivity.setSupportActionBar(null);
            weakHashMap.remove(appCompatActivity);
        }
    }
}
