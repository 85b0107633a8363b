/*
 * Hands PresenceWidgetProvider.getActivities() to whatever runs this Callable, typically off the
 * main thread.
 */
package unnamed;

import com.evrizo.mobile.android.widgets.PresenceWidgetProvider;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Loads the presence activities the widget offers. */
public final class ActivityListSource implements Callable<ArrayList<UserActivityModel>> {
    @Override
    public ArrayList<UserActivityModel> call() {
        // Passes the provider's result through as is.
        return PresenceWidgetProvider.getActivities();
    }
}
