/*
 * Extends ApplicationViewModel with a public FragmentActivity field that the constructor leaves
 * null, so callers must assign it before use.
 */
package unnamed;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

public class ActivityViewModel extends ApplicationViewModel {
    public FragmentActivity activity;
    public ActivityViewModel(Application application) {
        super(application);
    }

}
