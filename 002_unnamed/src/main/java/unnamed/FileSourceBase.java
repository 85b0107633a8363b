/*
 * Abstract source of a named file together with the Crashlytics report metadata that goes with it.
 */
package unnamed;

import java.io.File;

public abstract class FileSourceBase {
    public abstract String getName();
    public abstract File getFile();
    public abstract com.google.firebase.crashlytics.internal.model.CrashlyticsReport getMetadata();
}
