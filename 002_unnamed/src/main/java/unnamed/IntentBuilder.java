package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * An intent for one of the app's own components, or for an action kept inside the app's package.
 */
public final class IntentBuilder {
    public final Intent intent;

    public IntentBuilder(Intent intent) {
        this.intent = intent;
    }

    /** An intent for the component class: an activity, a service or a receiver of the app. */
    public static IntentBuilder create(Context context, Class<?> component) {
        return new IntentBuilder(new Intent(context, component));
    }

    /** An intent for the action, delivered only inside the app's package. */
    public static IntentBuilder create(Context context, String action) {
        return new IntentBuilder(new Intent(action).setPackage(context.getPackageName()));
    }
}
