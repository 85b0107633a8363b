/*
 * Drives a Controller from activity lifecycle callbacks, ignoring every event except resume and
 * pause.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleObserver(val tracker: Controller) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * Resuming calls stop and pausing calls start on the tracker.
     */
    override fun onActivityResumed(activity: Activity) = tracker.stop()

    override fun onActivityPaused(activity: Activity) = tracker.start()

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
