/*
 * Writes a Crashlytics process-details record into a Firebase encoder context as four named
 * fields: process name, pid, importance and default-process flag. The encoder has no per-call
 * state, so the single INSTANCE and the descriptors built once are reused for every encode.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.IOException;

public final class ProcessDetailsEncoder implements ObjectEncoder {

    public static final ProcessDetailsEncoder INSTANCE = new ProcessDetailsEncoder();

    public static final FieldDescriptor PROCESS_NAME =
            FieldDescriptor.of("processName");
    public static final FieldDescriptor PID = FieldDescriptor.of("pid");
    public static final FieldDescriptor IMPORTANCE = FieldDescriptor.of("importance");
    public static final FieldDescriptor DEFAULT_PROCESS = FieldDescriptor.of("defaultProcess");

    /**
     * The first argument must be a ProcessDetails and the second an ObjectEncoderContext, or the
     * casts throw ClassCastException; the fields are added in the order the descriptors are
     * declared.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        CrashlyticsReport.Session.Event.Application.ProcessDetails details =
                (CrashlyticsReport.Session.Event.Application.ProcessDetails) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) obj2;
        writer.add(PROCESS_NAME, details.getProcessName());
        writer.add(PID, details.getPid());
        writer.add(IMPORTANCE, details.getImportance());
        writer.add(DEFAULT_PROCESS, details.isDefaultProcess());
    }
}
