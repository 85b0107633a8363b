/*
 * On call, puts a fatal flag of 1 and the stored timestamp into a Bundle, passes the Bundle to the
 * controller's k.b and returns null.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class TimestampCallable implements Callable {
    public final com.google.firebase.crashlytics.internal.common.a controller;
    public final long timestampMillis;

    /**
     * The timestamp is fixed when the task is built, not when it runs.
     */
    public TimestampCallable(com.google.firebase.crashlytics.internal.common.a aVar, long j) {
        this.controller = aVar;
        this.timestampMillis = j;
    }

    @Override
    public final Object call() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("fatal", 1);
        bundle.putLong("timestamp", this.timestampMillis);
        this.controller.k.b(bundle);
        return null;
    }
}
