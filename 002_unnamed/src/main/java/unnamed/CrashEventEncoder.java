/*
 * Serializes a Crashlytics report's execution section, which holds threads, exception, app exit
 * info, signal and binaries, through the Firebase encoders API. One shared instance is used, and
 * each field is written under a fixed name from a static FieldDescriptor.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.IOException;

public final class CrashEventEncoder implements ObjectEncoder {
    /**
     * Holds no state, so this one instance can be shared by every caller.
     */
    public static final CrashEventEncoder INSTANCE = new CrashEventEncoder();
    public static final FieldDescriptor THREADS = FieldDescriptor.of("threads");
    public static final FieldDescriptor EXCEPTION = FieldDescriptor.of("exception");
    public static final FieldDescriptor APP_EXIT_INFO = FieldDescriptor.of("appExitInfo");
    public static final FieldDescriptor SIGNAL = FieldDescriptor.of("signal");
    public static final FieldDescriptor BINARIES = FieldDescriptor.of("binaries");

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // The casts throw ClassCastException if the encoder is registered for any other type.
        CrashlyticsReport.Session.Event.Application.Execution run = (CrashlyticsReport.Session.Event.Application.Execution) value;
        ObjectEncoderContext valueWriter = (ObjectEncoderContext) writer;
        // Fields are written in the order of these add calls: threads, exception, appExitInfo,
        // signal, binaries.
        valueWriter.add(THREADS, run.getThreads());
        valueWriter.add(EXCEPTION, run.getException());
        valueWriter.add(APP_EXIT_INFO, run.getAppExitInfo());
        valueWriter.add(SIGNAL, run.getSignal());
        valueWriter.add(BINARIES, run.getBinaries());
    }
}
