package unnamed;

import java.io.IOException;

/**
 * Writes a ProcessInfo with the same four key names as ProcessDetailsEncoder.
 */
public final class ProcessInfoEncoder implements Encoder {

    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();

    public static final FieldKey PROCESS_NAME =
            FieldKey.of("processName");
    public static final FieldKey PID = FieldKey.of("pid");
    public static final FieldKey IMPORTANCE = FieldKey.of("importance");
    public static final FieldKey DEFAULT_PROCESS = FieldKey.of("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Each cast throws ClassCastException if the caller passes another type.
        ProcessInfo processInfo = (ProcessInfo) obj;
        ValueWriter writer = (ValueWriter) obj2;
        writer.add(PROCESS_NAME, processInfo.processName);
        writer.addInt(PID, processInfo.pid);
        writer.addInt(IMPORTANCE, processInfo.importance);
        writer.addBoolean(DEFAULT_PROCESS, processInfo.defaultProcess);
    }
}
