/*
 * Lazily builds and caches one ActivityComponent for the activity, guarding creation with
 * double-checked locking on a private lock and a volatile field. Building requires the application
 * to implement ComponentManager2, and it gets its builder through an entry point on the
 * ActivityViewModelProvider created in the constructor.
 */
package unnamed;

import android.app.Application;

import com.evrizo.mobile.android.ui.Hilt_MainFragmentActivity;

public final class ActivityComponentManager implements ComponentManager2<Object> {
    public final Hilt_MainFragmentActivity activity;
    /**
     * Volatile so that a component published inside the synchronized block is seen fully built by
     * threads that read it without taking the lock.
     */
    public volatile ActivityComponent component;
    public ViewModelExtrasHolder extrasHolder;
    public final Object lock;
    public final ActivityViewModelProvider viewModelProvider;

    public ActivityComponentManager(Hilt_MainFragmentActivity activity) {
        this.lock = new Object();
        this.activity = activity;
        this.viewModelProvider = new ActivityViewModelProvider(activity);
    }

    public final ActivityComponent createComponent() {
        Hilt_MainFragmentActivity hilt_MainFragmentActivity = this.activity;
        if (!(hilt_MainFragmentActivity.getApplication() instanceof ComponentManager2)) {
            // A plain Application class gets the manifest hint in the message; any other
            // application class is named in the message instead.
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. " + (Application.class.equals(hilt_MainFragmentActivity.getApplication().getClass()) ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?" : "Found: " + hilt_MainFragmentActivity.getApplication().getClass()));
        }
        ActivityComponentBuilder builder = ((ActivityComponentEntryPoint) CommonUtils.getEntryPoint(this.viewModelProvider, ActivityComponentEntryPoint.class)).activityComponentBuilder();
        return new ActivityComponent((AppComponentImpl) builder.singletonComponent, (ViewModelInstanceImpl) builder.retainedComponent, hilt_MainFragmentActivity);
    }

    public final Object getComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                // Checked again under the lock so that two threads racing past the first null test
                // build the component only once.
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    public interface ActivityComponentEntryPoint {
        ActivityComponentBuilder activityComponentBuilder();
    }
}
