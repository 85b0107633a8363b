/*
 * Runs one deferred step on a held activity, chosen by an integer action code.
 */
package unnamed;

import android.app.Activity;

/** Posted work on an activity; action 2 finishes it. */
public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int action;

    public ActivityRunnable(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        // Any action other than 2 does nothing, leaving the activity open.
        if (action == 2) {
            activity.finish();
        }
    }
}
